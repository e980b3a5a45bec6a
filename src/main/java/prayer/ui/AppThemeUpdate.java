/*
 * Keeps the content and changed flags from an AppTheme call; invoke receives the composer as its
 * first argument and calls PrayerScreens.AppTheme again with them, setting bit 0 of the flags on
 * every restart.
 */
package prayer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for AppTheme: recomposes it with the same content and the caller's changed flags.
 */
public final class AppThemeUpdate implements Function2 {
    public final O.b_2 content;
    public final int changed;

    public AppThemeUpdate(O.b_2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        PrayerScreens.AppTheme(this.content, (G.o_2) obj, this.changed | 1);
        return Unit.INSTANCE;
    }
}
