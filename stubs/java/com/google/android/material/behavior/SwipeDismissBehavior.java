// Stand-in for Material's SwipeDismissBehavior: d is the swipe direction (0 start to end, 1 end to start, 2 any);
// r(view) says whether a view may be swiped away.
package com.google.android.material.behavior;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int d = 2;

    /** canSwipeDismissView */
    public boolean r(View view) {
        return true;
    }
}
