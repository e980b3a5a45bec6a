// Stand-in for Kotlin's RangesKt float coercions (R8 name d1.m_2).
package d1;

public final class m_2 {
    private m_2() {
    }

    /** coerceAtMost. */
    public static float h(float value, float maximum) {
        return value > maximum ? maximum : value;
    }

    /** coerceIn. */
    public static float j(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }
}
