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
        // Compose's then returns this only for the empty Modifier and combines anything else. Here
        // any modifier that is not a ModifierChain is dropped, and the empty k_2.a, being a
        // ModifierChain, is combined like any element.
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

    /** Applies this element's size bounds (or both halves'), once a fill taken from the children is settled. */
    protected void bound(View view, LinearLayout.LayoutParams params) {
        if (outer != null) {
            outer.bound(view, params);
            inner.bound(view, params);
        }
    }

    /** modifier.then(element), typed as a chain. */
    public static ModifierChain then(n_2 modifier, ModifierChain element) {
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).e(element) : element;
    }

    /** dp to pixels for the view's display. */
    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /**
     * Applies modifier (if any) to view and returns the layout params it asks for. A layout left to wrap a side that a
     * child fills fills that side too, as a fill takes the most its parent may have.
     */
    public static LinearLayout.LayoutParams applyTo(View view, Object modifier) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (modifier instanceof ModifierChain) {
            ((ModifierChain) modifier).apply(view, params);
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            ViewGroup.LayoutParams child = ((ViewGroup) view).getChildAt(index).getLayoutParams();
            if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT && child.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT && child.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        if (modifier instanceof ModifierChain) {
            ((ModifierChain) modifier).bound(view, params);
        }
        return params;
    }
}
