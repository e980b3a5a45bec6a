// Stand-in for Material3's progress indicators (R8 name E.f0_2): `a` circular, `b` linear, both indeterminate.
package E;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public final class f0_2 {
    private f0_2() {
    }

    public static void a(S.n_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, G.o_2 composer,
                         int changed, int defaults) {
        // strokeWidth, trackColor and strokeCap go unused here, while Material3 draws its
        // indicators with them.
        ProgressBar bar = new ProgressBar(composer.context());
        bar.setIndeterminateTintList(ColorStateList.valueOf(Y.l_2.v(color)));
        composer.emitView(bar, modifier);
    }

    public static void b(S.n_2 modifier, long color, long trackColor, G.o_2 composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.context(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        bar.setIndeterminateTintList(ColorStateList.valueOf(Y.l_2.v(color)));
        composer.emitView(bar, modifier);
    }
}
