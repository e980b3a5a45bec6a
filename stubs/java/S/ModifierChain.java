// Stand-in for Compose's modifier elements and CombinedModifier: each element applies itself to the Android view it
// ends up on (padding, background, click, size, weight ...). Readable modifiers are built from this class too.
package S;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ModifierChain implements ui.UiModifier {
    private final ModifierChain outer;
    private final ModifierChain inner;

    public ModifierChain() {
        this(null, null);
    }

    private ModifierChain(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public ModifierChain e(n_2 other) {
        return other instanceof ModifierChain ? new ModifierChain(this, (ModifierChain) other) : this;
    }

    /** Applies this element (or both halves of a combined one, outer first) to the view and its layout params. */
    protected void apply(View view, LinearLayout.LayoutParams params) {
        if (outer != null) {
            outer.apply(view, params);
            inner.apply(view, params);
        } else {
            apply(view);
        }
    }

    protected void apply(View view) {
    }

    /** modifier.then(element), typed as a chain. */
    public static ModifierChain then(n_2 modifier, ModifierChain element) {
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).e(element) : element;
    }

    /** dp to pixels for the view's display. */
    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Applies modifier (if any) to view and returns the layout params it asks for. */
    public static LinearLayout.LayoutParams applyTo(View view, Object modifier) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (modifier instanceof ModifierChain) {
            ((ModifierChain) modifier).apply(view, params);
        }
        return params;
    }
}
