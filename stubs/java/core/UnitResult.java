// Stand-in for Kotlin's Unit under a readable name held in variables of this type (a kind of f2.k_2).
package core;

public final class UnitResult extends f2.k_2 {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
