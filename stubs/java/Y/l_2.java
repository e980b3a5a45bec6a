// Stand-in for Compose's Outline base class (R8 name Y.l_2), which R8 merged with ColorKt: colours are longs with
// the ARGB value in the high 32 bits, as Compose packs sRGB colours.
package Y;

public abstract class l_2 {
    /** RectangleShape. */
    public static final V1.e_2 a = new V1.e_2(0);

    protected l_2() {
    }

    /** Color(int argb). */
    public static long b(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(long argb). */
    public static long c(long argb) {
        return b((int) argb);
    }

    /** toArgb(color). */
    public static int v(long color) {
        // Takes the high 32 bits as they are, whereas Compose first converts a colour in another
        // colour space to sRGB.
        return (int) (color >>> 32);
    }

    /** toPorterDuffMode(blendMode): Compose's blend mode number to the platform mode, SRC_OVER when it has none. */
    public static android.graphics.PorterDuff.Mode x(int blendMode) {
        String[] modes = {"CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT",
                "SRC_ATOP", "DST_ATOP", "XOR", "ADD", "MULTIPLY", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN"};
        return android.graphics.PorterDuff.Mode.valueOf(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : "SRC_OVER");
    }
}
