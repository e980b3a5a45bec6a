// Stand-in for Material3's DropdownMenuItem under a readable name: a clickable row holding the item's text; a click
// calls onClick.
package material;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuItems {

    private MenuItems() {
    }

    /**
     * Enabled, leading and trailing icons and colours are ignored here; Material3's
     * DropdownMenuItem uses each.
     */
    public static void menuItem(Function2 text, Function0 onClick, S.n_2 modifier, boolean unused, Object leadingIcon,
            Object trailingIcon, Object colors, G.o_2 composer, int changed) {
        composer.P(1826340448);
        LinearLayout item = new LinearLayout(composer.context());
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setOnClickListener(view -> onClick.invoke());
        composer.beginNode(item);
        composer.currentNode().modifier = modifier;
        text.invoke(composer, 0);
        composer.endNode();
        composer.q(false);
    }
}
