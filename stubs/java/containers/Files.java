// Stand-in for Compose's BoxWithConstraints under its readable name: a box whose content gets the width inside the
// box's padding as Android last laid it out (the configuration's screen width before the first layout); a new width
// recomposes.
package containers;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function3;
import prayertimes.PrayerScheduleFetcher;

public final class Files {

    private Files() {
    }

    public static void boxWithConstraints(S.n_2 modifier, ui.BoxAlign alignment, Function3 content, G.o_2 composer, int changed) {
        composer.P(1781813501);
        i0.D_2 policy = w.l_2.c(alignment != null ? (S.f_2) alignment : S.b_2.e, false, composer);
        DisplayMetrics metrics = composer.context().getResources().getDisplayMetrics();
        Configuration configuration = composer.context().getResources().getConfiguration();
        Object remembered = composer.F();
        int[] maxWidth = remembered instanceof int[] ? (int[]) remembered
                : new int[]{Math.round(configuration.screenWidthDp * metrics.density)};
        composer.a0(maxWidth);
        FrameLayout box = new FrameLayout(composer.context());
        box.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int width = right - left - view.getPaddingLeft() - view.getPaddingRight();
            if (width > 0 && width != maxWidth[0]) {
                maxWidth[0] = width;
                composer.invalidate();
            }
        });
        composer.beginNode(box);
        composer.apply(policy, k0.e_2.e);
        composer.currentNode().modifier = modifier;
        // The minimum width is always 0 and the height is always unbounded here; Compose's
        // BoxWithConstraints passes on the constraints the parent actually measured with.
        long constraints = PrayerScheduleFetcher.createConstraints(0, maxWidth[0], 0, Integer.MAX_VALUE);
        graphics.Density density = new graphics.Density(metrics.density, configuration.fontScale);
        content.invoke(new layout.ConstraintsScope(constraints, density), composer, changed);
        composer.endNode();
        composer.q(false);
    }
}
