// Stand-in for AndroidX core's WindowInsetsCompat.Impl: reads the platform WindowInsets by type mask
// (1 status bars, 2 navigation bars, 4 caption bar, 16 system gestures, 32 mandatory system gestures ...).
package viewcompat;

import android.view.WindowInsets;

import insets.InsetValues;

public final class InsetsImpl {

    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.of(insets.getInsets(typeMask));
    }

    /** isConsumed */
    public boolean m() {
        return insets.isConsumed();
    }

    public InsetValues getGestureInsets() {
        return getInsets(WindowInsets.Type.systemGestures());
    }
}
