// Stand-in for AndroidX core's WindowInsetsCompat.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsWrapper {

    public final InsetsImpl impl;

    /**
     * Public here, while the library's constructor is private.
     */
    public WindowInsetsWrapper(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }
}
