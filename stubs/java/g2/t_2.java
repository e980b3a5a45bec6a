// Stand-in for Kotlin's EmptyList holder (R8 name g2.t_2); e is kotlin.collections.EmptyList.INSTANCE.
package g2;

import java.util.List;

public final class t_2 {
    public static final List e = kotlin.collections.EmptyList.INSTANCE;

    private t_2() {
    }
}
