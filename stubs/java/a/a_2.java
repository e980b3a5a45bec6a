// Stand-in for Compose's ClipKt (R8 name a.a_2): `p(modifier, shape)` clips the view to the shape's outline.
package a;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class a_2 {
    private a_2() {
    }

    public static S.ModifierChain p(S.n_2 modifier, V1.e_2 shape) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                int radius = px(view, shape.a);
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View target, Outline outline) {
                        // Every shape clips as a rounded rectangle of radius a, unlike Compose's
                        // clip, which follows whatever outline the shape creates.
                        outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), radius);
                    }
                });
                view.setClipToOutline(true);
            }
        });
    }
}
