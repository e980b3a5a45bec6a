// Stand-in for Compose's padding modifiers (R8 name androidx.compose.foundation.layout.b_2), in dp.
package androidx.compose.foundation.layout;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static S.ModifierChain d(S.n_2 modifier, float all) {
        return padding(modifier, all, all);
    }

    public static S.ModifierChain e(S.n_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** Mask bit 1 leaves vertical at 0, bit 2 horizontal. */
    public static S.ModifierChain f(S.n_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /**
     * Negative values are added as they are here, unlike Compose, which rejects negative padding.
     */
    private static S.ModifierChain padding(S.n_2 modifier, float horizontal, float vertical) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                int x = px(view, horizontal);
                int y = px(view, vertical);
                view.setPadding(view.getPaddingLeft() + x, view.getPaddingTop() + y, view.getPaddingRight() + x,
                        view.getPaddingBottom() + y);
            }
        });
    }
}
