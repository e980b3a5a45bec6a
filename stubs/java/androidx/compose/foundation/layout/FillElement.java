// Stand-in for Compose's FillElement: fillMaxWidth / fillMaxSize as MATCH_PARENT.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Always fills fully, with no fraction, unlike Compose's FillElement.
 */
public class FillElement extends S.ModifierChain {
    public final boolean height;

    public FillElement(boolean height) {
        this.height = height;
    }

    @Override
    protected void apply(View view, LinearLayout.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
