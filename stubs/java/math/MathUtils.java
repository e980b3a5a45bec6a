// Stand-in for Kotlin's coerceIn(Float) under a readable name; hands on to kotlin.ranges.
package math;

public final class MathUtils {

    private MathUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
