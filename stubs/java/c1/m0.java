// Stand-in for AndroidX core's WindowInsetsCompat (R8 name c1.m0) over the platform WindowInsets.
package c1;

import android.view.WindowInsets;
import java.util.Objects;

public class m0 {
    public final Impl a;

    public m0(WindowInsets insets) {
        a = new Impl(insets);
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

    public static class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** isConsumed */
        public boolean m() {
            return insets.isConsumed();
        }
    }
}
