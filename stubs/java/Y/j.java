// Stand-in for Compose's API 29 BlendModeColorFilter helper (R8 name Y.j, instance a).
package Y;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class j {
    public static final j a = new j();

    /** Compose's blend modes by their number. */
    private static final String[] MODES = {"CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT",
            "DST_OUT", "SRC_ATOP", "DST_ATOP", "XOR", "PLUS", "MODULATE", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN",
            "COLOR_DODGE", "COLOR_BURN", "HARD_LIGHT", "SOFT_LIGHT", "DIFFERENCE", "EXCLUSION", "MULTIPLY", "HUE",
            "SATURATION", "COLOR", "LUMINOSITY"};

    private j() {
    }

    public ColorFilter a(long color, int blendMode) {
        BlendMode mode = blendMode >= 0 && blendMode < MODES.length ? BlendMode.valueOf(MODES[blendMode]) : BlendMode.SRC_OVER;
        return new BlendModeColorFilter(l_2.v(color), mode);
    }
}
