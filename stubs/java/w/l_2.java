// Stand-in for Compose's Box (R8 name w.l_2): `c` the box policy, `a` a box with only a modifier.
package w;

import android.widget.FrameLayout;

public final class l_2 {
    private l_2() {
    }

    public static i0.D_2 c(S.f_2 alignment, boolean propagateMinConstraints, G.o_2 composer) {
        // propagateMinConstraints is ignored; Compose's Box honours it.
        return new i0.D_2(i0.D_2.BOX, 0, alignment.a);
    }

    public static void a(S.n_2 modifier, G.o_2 composer, int changed) {
        composer.emitView(new FrameLayout(composer.context()), modifier);
    }
}
