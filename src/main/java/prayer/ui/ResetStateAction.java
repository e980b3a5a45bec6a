/*
 * Closes the dropdown and clears its search text by writing false and an empty string to the two
 * states; unlike DismissAction, it never calls onSelect.
 */
package prayer.ui;

import compose.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final MutableState expanded;
    public final MutableState query;

    public ResetStateAction(MutableState expanded, MutableState query) {
        this.expanded = expanded;
        this.query = query;
    }

    @Override // Function0
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.query.setValue("");
        return Unit.INSTANCE;
    }
}
