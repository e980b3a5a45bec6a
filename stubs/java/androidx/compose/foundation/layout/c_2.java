// Stand-in for Compose's size modifiers (R8 name androidx.compose.foundation.layout.c_2), in dp; NaN leaves a side
// as it is. widthIn sets the minimum and gives its maximum where a fill meets it; heightIn sets the minimum and gives
// its maximum to a BoundedScrollView (no layout maths here).
package androidx.compose.foundation.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class c_2 {
    public static final FillElement a = new FillElement(false);
    public static final FillElement b = new FillElement(true);

    private c_2() {
    }

    /** height(dp). */
    public static S.ModifierChain c(S.n_2 modifier, float height) {
        return S.ModifierChain.then(modifier, size(Float.NaN, height));
    }

    /** heightIn(min, max). */
    public static S.ModifierChain e(S.n_2 modifier, float min, float max, int defaults) {
        // The defaults mask is ignored here, so a side left to its default must arrive as NaN,
        // whereas Compose's heightIn takes an unset side from the mask as Dp.Unspecified.
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                if (!Float.isNaN(min)) {
                    view.setMinimumHeight(px(view, min));
                }
                if (!Float.isNaN(max) && view instanceof BoundedScrollView) {
                    ((BoundedScrollView) view).maxHeight = px(view, max);
                }
            }
        });
    }

    /** width(dp). */
    public static S.ModifierChain k(S.n_2 modifier, float width) {
        return S.ModifierChain.then(modifier, size(width, Float.NaN));
    }

    /** Modifier.widthIn(min, max). */
    public static S.ModifierChain l(float min, float max) {
        return new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                if (!Float.isNaN(min)) {
                    view.setMinimumWidth(px(view, min));
                }
            }

            @Override
            protected void bound(View view, LinearLayout.LayoutParams params) {
                if (!Float.isNaN(max) && params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    params.width = px(view, max);
                }
            }
        };
    }

    private static S.ModifierChain size(float width, float height) {
        return new S.ModifierChain() {
            @Override
            protected void apply(View view, LinearLayout.LayoutParams params) {
                if (!Float.isNaN(width)) {
                    params.width = px(view, width);
                }
                if (!Float.isNaN(height)) {
                    params.height = px(view, height);
                }
            }
        };
    }

    /** A vertical scroll container no taller than its maximum or the room its parent gives (ScrollView has no maximum). */
    public static class BoundedScrollView extends ScrollView {
        int maxHeight = Integer.MAX_VALUE;

        public BoundedScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int room = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
            if (room < Integer.MAX_VALUE) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(room, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
