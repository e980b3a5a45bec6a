/*
 * Click handler for one city row: it closes the menu and clears the search text, then passes the
 * city to onSelect unless that city is already the current one.
 */
package prayer.ui;

import compose.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.prayer.CityEntry;

public final class DismissAction implements Function0 {
    public final boolean isCurrent;
    public final Function1 onSelect;
    public final CityEntry city;
    public final MutableState expanded;
    public final MutableState query;

    public DismissAction(boolean isCurrent, Function1 onSelect, CityEntry cityEntry, MutableState expanded, MutableState query) {
        this.isCurrent = isCurrent;
        this.onSelect = onSelect;
        this.city = cityEntry;
        this.expanded = expanded;
        this.query = query;
    }

    @Override // Function0
    public final Object invoke() {
        // The reset happens for every click, so choosing the current city again only dismisses the
        // menu without calling onSelect.
        this.expanded.setValue(Boolean.FALSE);
        this.query.setValue("");
        if (!this.isCurrent) {
            this.onSelect.invoke(this.city);
        }
        return Unit.INSTANCE;
    }
}
