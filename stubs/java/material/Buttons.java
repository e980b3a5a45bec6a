// Stand-in for Material3's ElevatedButton under a readable name: a clickable horizontal layout holding the content
// (given the row scope); a click calls onClick. Like the stand-in Switch, it is always enabled.
package material;

import android.widget.LinearLayout;

public final class Buttons {

    private Buttons() {
    }

    public static void button(s2.a_2 onClick, S.n_2 modifier, boolean unused, V1.e_2 shape, Object colors,
            Object elevation, Object border, s2.f_2 content, G.o_2 composer, int changed) {
        composer.P(-1958218374);
        LinearLayout button = new LinearLayout(composer.context());
        button.setOrientation(LinearLayout.HORIZONTAL);
        button.setOnClickListener(view -> onClick.a());
        composer.beginNode(button);
        composer.currentNode().modifier = modifier;
        if (content != null) {
            content.d(w.ScopeInstance.a, composer, 6);
        }
        composer.endNode();
        composer.q(false);
    }
}
