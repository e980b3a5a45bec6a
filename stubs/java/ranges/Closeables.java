// Stand-in for Kotlin's RangesKt under a readable name; clamp is coerceIn.
package ranges;

import kotlin.ranges.RangesKt;

public final class Closeables {
    private Closeables() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
