// Stand-in for Material3's DropdownMenuItem under a readable name: a clickable row holding the item's text; a click
// calls onClick.
package material;

import android.widget.LinearLayout;

public final class MenuItems {

    private MenuItems() {
    }

    public static void menuItem(s2.e_2 text, s2.a_2 onClick, S.n_2 modifier, boolean unused, Object leadingIcon,
            Object trailingIcon, Object colors, G.o_2 composer, int changed) {
        composer.P(1826340448);
        LinearLayout item = new LinearLayout(composer.context());
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setOnClickListener(view -> onClick.a());
        composer.beginNode(item);
        composer.currentNode().modifier = modifier;
        text.f(composer, 0);
        composer.endNode();
        composer.q(false);
    }
}
