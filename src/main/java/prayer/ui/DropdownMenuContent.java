/*
 * Builds the items of the city dropdown: a search field bound to the query state, an optional
 * location entry, then one row per city sorted by name with the current city ticked. Each click
 * handler is cached with remember and rebuilt only when the inputs it compares change. The
 * location entry and the city rows both close the menu and clear the query on click, and the
 * location entry calls onSelect with null.
 */
package prayer.ui;

import kotlin.collections.CollectionsKt;

import compose.Composer;
import compose.EmptyMarker;
import compose.Markers;
import compose.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import helpers.Helpers;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.ColumnScope;

import material.MenuItems;
import material.TextFields;

import ui.UiModifier;

import app.prayer.CityEntry;

import kotlin.jvm.internal.Intrinsics;

import typography.TextStyle;

import java.util.List;

public final class DropdownMenuContent implements Function3 {
    public final boolean locationAvailable;
    public final Function1 onSelect;
    public final List cities;
    public final MutableState query;
    public final MutableState expanded;
    public final String currentCity;

    public DropdownMenuContent(boolean locationAvailable, Function1 onSelect, List list, MutableState query, MutableState expanded, String currentCity) {
        this.locationAvailable = locationAvailable;
        this.onSelect = onSelect;
        this.cities = list;
        this.query = query;
        this.expanded = expanded;
        this.currentCity = currentCity;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        // With a scope receiver the mask is tested with 17. If the result is 16 and the composer
        // is skipping, nothing changed and the group is skipped; for example, 16 skips and 17
        // recomposes.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            String queryText = (String) this.query.getValue();
            UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 8, 4);
            // The search field uses 13sp text.
            TextStyle textStyle = new TextStyle(0L, Helpers.sp(13), 16777213);
            composer.startReplaceGroup(1566128929);
            MutableState queryState = this.query;
            Object queryRemembered = composer.rememberedValue();
            EmptyMarker empty = Markers.EMPTY;
            // No input is compared here, so the query updater is created on first composition and
            // reused afterwards.
            if (queryRemembered == empty) {
                queryRemembered = new ActivityResultHandler(2, queryState);
                composer.updateRememberedValue(queryRemembered);
            }
            composer.endReplaceGroup(false);
            TextFields.textField(queryText, (Function1) queryRemembered, paddedModifier, false, textStyle, HomeComposables.cityLabelLambda, null, null, null, true, 0, 0, null, null, null, composer, 12779952);
            // This group is opened even when location is unavailable, so the slot layout stays the
            // same whichever way the flag goes.
            composer.startReplaceGroup(1566136594);
            if (this.locationAvailable) {
                ComposableLambda gpsLabel = HomeComposables.gpsLabelLambda;
                composer.startReplaceGroup(1566142407);
                Function1 onGpsSelect = this.onSelect;
                boolean selectChanged = composer.changed(onGpsSelect);
                MutableState expandedState = this.expanded;
                MutableState gpsQueryState = this.query;
                Object gpsRemembered = composer.rememberedValue();
                // The location handler is rebuilt only when onSelect changes; the expanded and
                // query states are not compared.
                if (selectChanged || gpsRemembered == empty) {
                    gpsRemembered = new ThresholdAction(onGpsSelect, expandedState, gpsQueryState);
                    composer.updateRememberedValue(gpsRemembered);
                }
                composer.endReplaceGroup(false);
                MenuItems.menuItem(gpsLabel, (Function0) gpsRemembered, null, false, null, null, null, composer, 6);
            }
            composer.endReplaceGroup(false);
            // sortedWith returns a new list and leaves the input untouched. The order is
            // case-sensitive, so "Zeta" comes before "alpha".
            for (CityEntry cityEntry : (List<CityEntry>) CollectionsKt.sortedWith(this.cities, new NameComparator())) {
                // The match with the current city ignores case, unlike the sort; a null
                // currentCity never matches.
                boolean isCurrent = cityEntry.name.equalsIgnoreCase(this.currentCity);
                ComposableLambda itemText = ComposableLambdas.composableLambda(composer, 1369415684, new CheckedItemText(isCurrent, cityEntry));
                composer.startReplaceGroup(-31959881);
                // A non-short-circuit | is used so every changed call runs and records its value
                // in the slot table even when an earlier one is already true.
                boolean itemChanged = composer.changedFlag(isCurrent) | composer.changed(this.onSelect) | composer.changedInstance(cityEntry);
                Function1 onCitySelect = this.onSelect;
                MutableState cityExpandedState = this.expanded;
                MutableState cityQueryState = this.query;
                Object itemRemembered = composer.rememberedValue();
                if (itemChanged || itemRemembered == empty) {
                    itemRemembered = new DismissAction(isCurrent, onCitySelect, cityEntry, cityExpandedState, cityQueryState);
                    composer.updateRememberedValue(itemRemembered);
                }
                composer.endReplaceGroup(false);
                MenuItems.menuItem(itemText, (Function0) itemRemembered, null, false, null, null, null, composer, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
