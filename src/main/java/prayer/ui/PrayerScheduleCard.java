/*
 * Wraps a PrayerCard in a constraints box. The card receives twelve of the thirteen stored values
 * unchanged, and expanded only sets the value handed to b_2.d.
 */
package prayer.ui;

import containers.Files;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdas;

import app.prayer.Prayer;
import app.prayer.PrayerDisplayState;
import app.prayer.PrayerUiState;

import compose.MutableState;
import compose.Composer;

import java.time.LocalDateTime;
import java.util.List;

public final class PrayerScheduleCard implements Function3 {
    /**
     * Read only in invoke, to pick the value handed to b_2.d together with c_2.b: 22 when true, 10
     * when false.
     */
    public final boolean expanded;
    public final String cityName;
    public final PrayerUiState schedule;
    public final List prayers;
    public final boolean highlighted;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final boolean enabled;
    public final Function1 onDismiss;
    public final PrayerDisplayState options;
    public final Prayer activePrayer;
    public final LocalDateTime updatedAt;
    public final MutableState state;

    public PrayerScheduleCard(boolean expanded, String cityName, PrayerUiState schedule, List prayers, boolean highlighted, Function1 onSelect, Function0 onAction, boolean enabled, Function1 onDismiss, PrayerDisplayState options, Prayer activePrayer, LocalDateTime updatedAt, MutableState state) {
        this.expanded = expanded;
        this.cityName = cityName;
        this.schedule = schedule;
        this.prayers = prayers;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.options = options;
        this.activePrayer = activePrayer;
        this.updatedAt = updatedAt;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips when bit 0 is clear, bit 4 is set and the composer allows it. For example, 16
        // skips and 17 recomposes.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each run builds a new PrayerCard from the current field values, under the fixed
            // lambda key -1558187083.
            Files.boxWithConstraints(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, this.expanded ? 22 : 10), null, ComposableLambdas.composableLambda(composer, -1558187083, new PrayerCard(this.cityName, this.schedule, this.prayers, this.highlighted, this.onSelect, this.onAction, this.enabled, this.onDismiss, this.options, this.activePrayer, this.updatedAt, this.state)), composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
