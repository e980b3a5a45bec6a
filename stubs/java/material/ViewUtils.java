// Stand-in for Material's ViewUtils.
package material;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
