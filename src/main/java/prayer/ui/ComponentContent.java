/*
 * Function2 that calls SearchableSelector again with the selected value, option list, enabled flag
 * and callback it captured. It ignores the mask it receives and passes one derived from a constant
 * instead.
 */
package prayer.ui;

import compose.ComposeRuntime;
import compose.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComponentContent implements Function2 {
    public final String selected;
    public final List options;
    public final boolean enabled;
    public final Function1 onSelect;

    public ComponentContent(String selected, List list, boolean enabled, Function1 onSelect, int changed) {
        this.selected = selected;
        this.options = list;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // updateChangedFlags(1) builds the mask from a constant, so every call sends the selector
        // the same flags, whatever the caller passed.
        int changedFlags = ComposeRuntime.updateChangedFlags(1);
        PrayerScreens.SearchableSelector(this.selected, this.options, this.enabled, this.onSelect, composer, changedFlags);
        return unit;
    }
}
