// Stand-in for AndroidX core's keyboard runnable (R8 name Q1.l_2); variant 1, the one posted, shows the soft
// keyboard for its view.
package Q1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class l_2 implements Runnable {
    public final View a;
    public final int b;

    public l_2(View view, int variant) {
        a = view;
        b = variant;
    }

    @Override
    public void run() {
        if (b == 1) {
            InputMethodManager manager = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(a, 0);
        }
    }
}
