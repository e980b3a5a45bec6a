// Stand-in for Kotlin's StringsKt (String part, R8 name B2.n_2); hands on to kotlin.text.StringsKt.
package B2;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** replace(oldValue, newValue), case-sensitive */
    public static String n0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
