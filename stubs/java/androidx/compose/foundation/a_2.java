// Stand-in for Compose foundation's background and clickable modifiers (R8 name androidx.compose.foundation.a_2).
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /**
     * background(brush): the brush's colours as a sweep around the centre (Y.A_2), or a linear gradient from its
     * start to its end offset (Y.v_2: down, across or diagonal), top to bottom for any other brush.
     */
    public static S.ModifierChain a(S.n_2 modifier, Y.Brush brush) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                GradientDrawable background = new GradientDrawable(orientation(brush), brush.argbColors());
                if (brush instanceof Y.A_2) {
                    // The brush's center is ignored: the sweep always turns about the drawable's
                    // middle, where Compose's SweepGradient uses a given centre.
                    background.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                }
                view.setBackground(background);
            }
        });
    }

    private static GradientDrawable.Orientation orientation(Y.Brush brush) {
        if (!(brush instanceof Y.v_2)) {
            return GradientDrawable.Orientation.TOP_BOTTOM;
        }
        Y.v_2 linear = (Y.v_2) brush;
        // Only which axes change is kept, so an end left of or above its start still runs left to
        // right or top to bottom, and any diagonal runs top-left to bottom-right.
        boolean across = X.c_2.first(linear.end) != X.c_2.first(linear.start);
        boolean down = X.c_2.second(linear.end) != X.c_2.second(linear.start);
        return across && down ? GradientDrawable.Orientation.TL_BR
                : across ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM;
    }

    /** background(color, shape). */
    public static S.ModifierChain b(S.n_2 modifier, long color, V1.e_2 shape) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(Y.l_2.v(color));
                background.setCornerRadius(px(view, shape.a));
                view.setBackground(background);
            }
        });
    }

    /** clickable(enabled, onClick); mask bit 1 defaults enabled to true. A disabled one takes no clicks. */
    public static S.ModifierChain e(S.n_2 modifier, boolean enabled, Function0 onClick, int defaults) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                if (enabled || (defaults & 1) != 0) {
                    // Adds no ripple or other press indication, which Compose's clickable draws by
                    // default.
                    view.setOnClickListener(clicked -> onClick.invoke());
                }
            }
        });
    }
}
