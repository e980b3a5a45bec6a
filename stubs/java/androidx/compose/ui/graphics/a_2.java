// Stand-in for Compose's graphicsLayer modifier (R8 name androidx.compose.ui.graphics.a_2): runs the block on a
// layer scope whose alpha becomes the view's alpha.
package androidx.compose.ui.graphics;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static S.ModifierChain a(S.n_2 modifier, Function1 block) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                // Only alpha reaches the view, unlike Compose, which also applies scale, rotation
                // and more.
                block.invoke(new graphics.LayerScope() {
                    @Override
                    public void setAlpha(float alpha) {
                        view.setAlpha(alpha);
                    }
                });
            }
        });
    }
}
