// Stand-in for AndroidX CoordinatorLayout.LayoutParams (R8 name P0.d_2): the child's behavior is a.
package P0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Extends FrameLayout.LayoutParams where AndroidX extends MarginLayoutParams, and the attrs
 * constructor reads no layout_behavior.
 */
public class d_2 extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior<?> a;

    public d_2(int width, int height) {
        super(width, height);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
