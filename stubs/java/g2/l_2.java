// Stand-in for Kotlin's CollectionsKt (R8 name g2.l_2); hands on to kotlin.collections.CollectionsKt.
package g2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** firstOrNull */
    public static Object W(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
