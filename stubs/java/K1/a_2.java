// Stand-in for AndroidX core's AccessibilityViewCommand (R8 name K1.a_2): the swipe-dismiss action's perform.
package K1;

import android.view.View;

public interface a_2 {
    /**
     * Unlike AndroidX's perform, this takes no CommandArguments.
     */
    boolean d(View view);
}
