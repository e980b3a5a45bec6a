// Stand-in for Kotlin's ComparisonsKt under a readable name; compareValues (nulls first).
package ordering;

import kotlin.comparisons.ComparisonsKt;

public final class Closeables {
    private Closeables() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
