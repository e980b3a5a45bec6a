// Stand-in for Compose's Constraints accessors under a readable name: reads the long that
// PrayerScheduleFetcher.createConstraints packs (low two bits: width bit count; maximum width plus one from bit 33,
// 0 meaning unbounded).
package unit;

public final class ConstraintBits {

    private ConstraintBits() {
    }

    private static int widthBits(long constraints) {
        switch ((int) (constraints & 3)) {
            case 3:
                return 13;
            case 1:
                return 18;
            case 2:
                return 15;
            default:
                return 16;
        }
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    /** The maximum width in pixels, Integer.MAX_VALUE when unbounded. */
    public static int maxWidth(long constraints) {
        int stored = (int) ((constraints >>> 33) & ((1L << widthBits(constraints)) - 1));
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }
}
