// Stand-in for Material3's Switch under a readable name; hands on to E.w0_2.a.
package material;

import kotlin.jvm.functions.Function1;

public final class Switches {

    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, S.n_2 modifier, boolean unused,
            SwitchPalette colors, Object interactionSource, G.o_2 composer, int changed) {
        E.w0_2.a(checked, onCheckedChange, modifier, unused, (E.o0_2) colors, interactionSource, composer, changed);
    }
}
