/*
 * Function2 that calls one of the two prayer-times layouts again with the ten values it captured.
 * Variant 0 calls PrayerTimesPanel and any other variant calls PrayerTimesCard. The mask it
 * receives is only cast, never used; the callee gets updateChangedFlags(9) instead. The captured
 * callbacks go in the same order AdzanScreenContent uses: primary action, result handler, then
 * secondary action.
 */
package prayer.ui;

import compose.ComposeRuntime;
import compose.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.prayer.PrayerUiState;

import java.util.List;

public final class PrayerListContent implements Function2 {
    public final int variant;
    public final PrayerUiState uiState;
    public final List items;
    public final boolean active;
    public final String versionName;
    public final boolean locationGranted;
    public final boolean soundEnabled;
    public final Function1 onSoundChange;
    public final Function0 primaryAction;
    public final Function1 resultHandler;
    public final Function0 secondaryAction;

    public PrayerListContent(PrayerUiState prayerUiState, List list, boolean active, String versionName, boolean locationGranted, boolean soundEnabled, Function1 onSoundChange, Function0 primaryAction, Function1 resultHandler, Function0 secondaryAction, int changed, int variant) {
        this.variant = variant;
        this.uiState = prayerUiState;
        this.items = list;
        this.active = active;
        this.versionName = versionName;
        this.locationGranted = locationGranted;
        this.soundEnabled = soundEnabled;
        this.onSoundChange = onSoundChange;
        this.primaryAction = primaryAction;
        this.resultHandler = resultHandler;
        this.secondaryAction = secondaryAction;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Variant 0 here maps to the panel, the layout AdzanScreenContent chooses when the screen
        // is not in landscape.
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                // Because the mask comes from a constant, each call gives the layout identical
                // flags, no matter what was passed in.
                int changedFlags = ComposeRuntime.updateChangedFlags(9);
                PrayerScreens.PrayerTimesPanel(this.uiState, this.items, this.active, this.versionName, this.locationGranted, this.soundEnabled, this.onSoundChange, this.primaryAction, this.resultHandler, this.secondaryAction, composer, changedFlags);
                return unit;
            default:
                ((Number) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                int changedFlags2 = ComposeRuntime.updateChangedFlags(9);
                PrayerScreens.PrayerTimesCard(this.uiState, this.items, this.active, this.versionName, this.locationGranted, this.soundEnabled, this.onSoundChange, this.primaryAction, this.resultHandler, this.secondaryAction, composer, changedFlags2);
                return unit2;
        }
    }
}
