// Stand-in for AndroidX core's OnApplyWindowInsetsListener (R8 name c1.n_2).
package c1;

import android.view.View;

public interface n_2 {
    m0 b(View view, m0 insets);
}
