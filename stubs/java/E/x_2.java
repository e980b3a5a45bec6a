// Stand-in for Material3's Card, DropdownMenu, MaterialTheme and their defaults (R8 name E.x_2).
package E;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function0;

public final class x_2 {
    private x_2() {
    }

    /** Card: a vertical layout with the container colour and rounded corners; content gets a column scope. */
    public static void b(S.n_2 modifier, V1.e_2 shape, p_2 colors, CardElevation elevation, O.b_2 content,
                         G.o_2 composer, int changed, int defaults) {
        composer.P(-1179520948);
        LinearLayout card = new LinearLayout(composer.context());
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Y.l_2.v(colors.a));
        background.setCornerRadius(S.ModifierChain.px(card, shape.a));
        card.setBackground(background);
        if (elevation != null) {
            card.setElevation(S.ModifierChain.px(card, elevation.a));
        }
        composer.beginNode(card);
        composer.currentNode().modifier = modifier;
        content.invoke(w.ScopeInstance.a, composer, 6);
        composer.endNode();
        composer.q(false);
    }

    /**
     * DropdownMenu: while expanded, the items in a raised white scrolling layout over its box, which keeps its scroll
     * position from pass to pass; a touch outside it asks to dismiss.
     */
    public static void c(boolean expanded, Function0 onDismissRequest, S.n_2 modifier, long offset, Object scrollState,
                         Object properties, O.b_2 content, G.o_2 composer, int changed) {
        // offset, scrollState and properties go unused here, though Material3's DropdownMenu
        // places, scrolls and configures its popup with them.
        composer.P(1431928300);
        if (expanded) {
            Object remembered = composer.F();
            int[] scrollY = remembered instanceof int[] ? (int[]) remembered : new int[1];
            composer.a0(scrollY);
            ScrollView menu = new androidx.compose.foundation.layout.c_2.BoundedScrollView(composer.context());
            menu.setBackgroundColor(android.graphics.Color.WHITE);
            menu.setElevation(S.ModifierChain.px(menu, 8));
            // The scroll position is restored after the first layout, which would reset a position set before it.
            menu.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                           int oldRight, int oldBottom) {
                    view.removeOnLayoutChangeListener(this);
                    view.scrollTo(0, scrollY[0]);
                }
            });
            menu.setOnScrollChangeListener((view, x, y, oldX, oldY) -> scrollY[0] = y);
            composer.addPopup(menu, onDismissRequest);
            composer.beginNode(menu);
            composer.currentNode().modifier = modifier;
            LinearLayout items = new LinearLayout(composer.context());
            items.setOrientation(LinearLayout.VERTICAL);
            composer.beginNode(items);
            content.invoke(w.ScopeInstance.a, composer, 6);
            composer.endNode();
            composer.endNode();
        }
        composer.q(false);
    }

    /** MaterialTheme: the stand-in draws with explicit colours, so the content just runs. */
    public static void f(v_2 colorScheme, Object shapes, Object typography, O.b_2 content, G.o_2 composer, int changed) {
        composer.P(-2127166334);
        // Unlike in Material3, no colour scheme, shapes or typography are provided to the content.
        content.invoke(composer, 0);
        composer.q(false);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static p_2 h(long containerColor, G.o_2 composer) {
        return new p_2(containerColor);
    }

    /** CardDefaults.cardElevation(defaultElevation). */
    public static CardElevation i(float elevation, G.o_2 composer, int defaults) {
        return new CardElevation(elevation);
    }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack). */
    public static o0_2 j(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, G.o_2 composer) {
        return new o0_2(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack);
    }
}
