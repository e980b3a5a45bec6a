// Stand-in for Kotlin's CollectionsKt under a readable name; hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List list) {
        return g2.l_2.W(list);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
