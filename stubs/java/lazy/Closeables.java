// Stand-in for Kotlin's lazy(LazyThreadSafetyMode.NONE, initializer); hands on to kotlin-stdlib.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Closeables {

    private Closeables() {
    }

    public static Lazy of(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
