// Stand-in for AndroidX core's WindowInsetsCompat under R8's name c1.m0: the same thing as viewcompat.WindowInsetsWrapper,
// with the R8-named members (a, the impl; a(), the system window top inset).
package c1;

import android.view.WindowInsets;
import java.util.Objects;
import viewcompat.InsetsImpl;
import viewcompat.WindowInsetsWrapper;

public class m0 extends WindowInsetsWrapper {
    public final InsetsImpl a;

    public m0(WindowInsets insets) {
        super(insets);
        a = impl;
    }

    /** getSystemWindowInsetTop */
    public int a() {
        return a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0 && Objects.equals(a.insets, ((m0) other).a.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a.insets);
    }
}
