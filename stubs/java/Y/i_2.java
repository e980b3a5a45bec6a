// Stand-in for Compose's BlendModeColorFilter (R8 name Y.i_2): colour, Compose blend mode and the platform filter.
package Y;

import android.graphics.ColorFilter;

public final class i_2 {
    public final long a;
    public final int b;
    public final ColorFilter c;

    public i_2(long color, int blendMode, ColorFilter nativeFilter) {
        a = color;
        b = blendMode;
        c = nativeFilter;
    }
}
