// Stand-in for Material3's ElevatedButton under a readable name: a clickable horizontal layout holding the content
// (given the row scope); a click calls onClick. Like the stand-in Switch, it is always enabled.
package material;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {

    private Buttons() {
    }

    /**
     * Shape, colours, elevation and border are ignored here; Material3's ElevatedButton draws with
     * each.
     */
    public static void button(Function0 onClick, S.n_2 modifier, boolean unused, V1.e_2 shape, Object colors,
            Object elevation, Object border, Function3 content, G.o_2 composer, int changed) {
        composer.P(-1958218374);
        LinearLayout button = new LinearLayout(composer.context());
        button.setOrientation(LinearLayout.HORIZONTAL);
        button.setOnClickListener(view -> onClick.invoke());
        composer.beginNode(button);
        composer.currentNode().modifier = modifier;
        if (content != null) {
            content.invoke(w.ScopeInstance.a, composer, 6);
        }
        composer.endNode();
        composer.q(false);
    }
}
