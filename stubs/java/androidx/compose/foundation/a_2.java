// Stand-in for Compose foundation's background and clickable modifiers (R8 name androidx.compose.foundation.a_2).
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class a_2 {
    private a_2() {
    }

    /** background(brush): a top-to-bottom gradient of the brush's colours. */
    public static S.ModifierChain a(S.n_2 modifier, Y.Brush brush) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, brush.argbColors()));
            }
        });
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
    public static S.ModifierChain e(S.n_2 modifier, boolean enabled, s2.a_2 onClick, int defaults) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                if (enabled || (defaults & 1) != 0) {
                    view.setOnClickListener(clicked -> onClick.a());
                }
            }
        });
    }
}
