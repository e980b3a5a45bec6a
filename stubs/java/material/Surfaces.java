// Stand-in for Material3's Surface under a readable name: a box painted with the colour, holding the content.
package material;

import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;

public final class Surfaces {

    private Surfaces() {
    }

    /**
     * Shape, content colour and both elevations are ignored here; Material3's Surface uses each.
     */
    public static void surface(S.n_2 modifier, V1.e_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, G.o_2 composer, int changed, int defaults) {
        composer.P(-513881741);
        FrameLayout surface = new FrameLayout(composer.context());
        surface.setBackgroundColor(Y.l_2.v(color));
        composer.beginNode(surface);
        composer.currentNode().modifier = modifier;
        content.invoke(composer, 0);
        composer.endNode();
        composer.q(false);
    }
}
