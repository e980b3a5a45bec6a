// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children carry P0.d_2 layout params (with their
// behavior) and which keeps the last window insets applied (r) and whether it draws the status bar background (s).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    /** The last insets applied. */
    public c1.m0 r;
    /** Draws the status bar background. */
    public boolean s;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected P0.d_2 generateDefaultLayoutParams() {
        // Defaults to MATCH_PARENT both ways, unlike AndroidX's CoordinatorLayout, which defaults
        // to WRAP_CONTENT.
        return new P0.d_2(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public P0.d_2 generateLayoutParams(AttributeSet attrs) {
        return new P0.d_2(getContext(), attrs);
    }

    @Override
    protected P0.d_2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return new P0.d_2(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof P0.d_2;
    }

    /** What a child does in the coordinator. */
    public abstract static class Behavior<V extends android.view.View> {
        /** Lets the behavior take window insets for its child; by default it takes none. */
        public c1.m0 onApplyWindowInsets(CoordinatorLayout parent, android.view.View child, c1.m0 insets) {
            return insets;
        }
    }
}
