// Stand-in for Compose's ZIndexElement: draws the view above its siblings.
package androidx.compose.ui;

import android.view.View;

/**
 * Always raises the view by 1, with no zIndex value, unlike Compose's ZIndexElement.
 */
public class ZIndexElement extends S.ModifierChain {
    @Override
    protected void apply(View view) {
        view.setTranslationZ(1.0F);
    }
}
