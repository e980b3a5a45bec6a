// Stand-in for Kotlin's CollectionsKt (R8 name g2.m_2); hands on to kotlin.collections.CollectionsKt.
package g2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** listOf(elements) */
    public static List O(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
