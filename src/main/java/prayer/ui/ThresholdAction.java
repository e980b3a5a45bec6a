/*
 * Zero-argument callback whose untyped fields get their meaning from the constructor used.
 * Variants 0 and 1 call the refresh callback when the value read by PrayerScreens.pullDistance or
 * pullOffset is above 120 and no sync is running, then reset that value to zero. Variant 2, set
 * only by the second constructor, closes the menu, clears the query and calls onSelect with null.
 */
package prayer.ui;

import compose.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.prayer.PrayerUiState;


public final class ThresholdAction implements Function0 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final MutableState state;

    public ThresholdAction(PrayerUiState prayerUiState, Function0 onRefresh, MutableState state, int variant) {
        this.variant = variant;
        this.primary = prayerUiState;
        this.secondary = onRefresh;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                // For example, 130 while not syncing refreshes, while 130 during a sync or exactly
                // 120 does nothing; the state is zeroed in every case.
                if (PrayerScreens.pullDistance(state) > 120.0f && !((PrayerUiState) primary).isSyncing) {
                    ((Function0) secondary).invoke();
                }
                state.setValue(Float.valueOf(0.0f));
                return unit;
            case 1:
                if (PrayerScreens.pullOffset(state) > 120.0f && !((PrayerUiState) primary).isSyncing) {
                    ((Function0) secondary).invoke();
                }
                state.setValue(Float.valueOf(0.0f));
                return unit;
            default:
                // Variant 2 expects the state to hold a Boolean, the secondary field a String
                // state and the primary field a Function1; anything else fails its cast.
                state.setValue(Boolean.FALSE);
                ((MutableState) secondary).setValue("");
                ((Function1) primary).invoke(null);
                return unit;
        }
    }

    /**
     * This constructor fixes variant 2 and assigns the fields differently: primary holds onSelect,
     * state the expanded flag, and secondary the query.
     */
    public ThresholdAction(Function1 onSelect, MutableState expanded, MutableState query) {
        this.variant = 2;
        this.primary = onSelect;
        this.state = expanded;
        this.secondary = query;
    }
}
