// Stand-in for Kotlin's ArraysKt / listOf under a readable name; hands on to kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List listOf(Object... elements) {
        return g2.m_2.O(elements);
    }
}
