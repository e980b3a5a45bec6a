// Stand-in for Compose's BoxWithConstraints under its readable name: a box whose content gets the width the
// screen offers (no layout pass in the stand-in: the maximum width is the configuration's screen width).
package containers;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import prayertimes.PrayerScheduleFetcher;

public final class Files {

    private Files() {
    }

    public static void boxWithConstraints(S.n_2 modifier, ui.BoxAlign alignment, s2.f_2 content, G.o_2 composer, int changed) {
        composer.P(1781813501);
        i0.D_2 policy = w.l_2.c(alignment != null ? (S.f_2) alignment : S.b_2.e, false, composer);
        composer.R();
        composer.m(k0.e_2.b);
        composer.apply(policy, k0.e_2.e);
        composer.currentNode().modifier = modifier;
        DisplayMetrics metrics = composer.context().getResources().getDisplayMetrics();
        Configuration configuration = composer.context().getResources().getConfiguration();
        int maxWidth = Math.round(configuration.screenWidthDp * metrics.density);
        long constraints = PrayerScheduleFetcher.createConstraints(0, maxWidth, 0, Integer.MAX_VALUE);
        graphics.Density density = new graphics.Density(metrics.density, configuration.fontScale);
        content.d(new foundation.ConstraintsScope(constraints, density), composer, changed);
        composer.endNode();
        composer.q(false);
    }
}
