// Stand-in for Kotlin's RangesKt float coercions (R8 name d1.m_2); hands on to kotlin.ranges.RangesKt.
package d1;

import kotlin.ranges.RangesKt;

public final class m_2 {
    private m_2() {
    }

    /** coerceAtMost. */
    public static float h(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** coerceIn. */
    public static float j(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
