// Stand-in for Material3's Switch (R8 name E.w0_2): an Android Switch showing `checked`; a toggle calls
// onCheckedChange with the new value.
package E;

import android.content.res.ColorStateList;
import android.widget.Switch;
import kotlin.jvm.functions.Function1;

public final class w0_2 {
    private w0_2() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, S.n_2 modifier, boolean unused, o0_2 colors,
                         Object interactionSource, G.o_2 composer, int changed) {
        Switch view = new Switch(composer.context());
        view.setChecked(checked);
        if (colors != null) {
            int[][] states = {{android.R.attr.state_checked}, {}};
            view.setThumbTintList(new ColorStateList(states, new int[]{Y.l_2.v(colors.a), Y.l_2.v(colors.c)}));
            view.setTrackTintList(new ColorStateList(states, new int[]{Y.l_2.v(colors.b), Y.l_2.v(colors.d)}));
        }
        // With no callback the view still toggles itself, whereas Material3's Switch is not
        // interactable when onCheckedChange is null.
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        }
        composer.emitView(view, modifier);
    }
}
