// Stand-in for AndroidX core's OnApplyWindowInsetsListener under R8's name c1.n_2: the same thing as
// viewcompat.InsetsListener, whose call it answers through b.
package c1;

import android.view.View;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

public interface n_2 extends InsetsListener {
    m0 b(View view, m0 insets);

    @Override
    default WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return b(view, insets instanceof m0 ? (m0) insets : new m0(insets.impl.insets));
    }
}
