/*
 * Function2 that calls PrayerRow again with the slot, highlight flag and progress value it
 * captured. It ignores the mask it receives and passes updateChangedFlags(9) instead, so every
 * call sends the row the same flags.
 */
package prayer.ui;

import compose.ComposeRuntime;
import compose.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.prayer.PrayerSlot;

public final class ProgressContent implements Function2 {
    public final PrayerSlot slot;
    public final boolean highlighted;
    public final float progress;

    public ProgressContent(PrayerSlot prayerSlot, boolean highlighted, float progress, int changed) {
        this.slot = prayerSlot;
        this.highlighted = highlighted;
        this.progress = progress;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int changedFlags = ComposeRuntime.updateChangedFlags(9);
        PrayerScreens.PrayerRow(this.slot, this.highlighted, this.progress, composer, changedFlags);
        return unit;
    }
}
