// Stand-in for Kotlin's Unit under a readable name; hands on to kotlin-stdlib.
package result;

import kotlin.Unit;

public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
