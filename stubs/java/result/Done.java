// Stand-in for Kotlin's Unit (a successful Result of a Unit block) under a readable name; hands on to kotlin.Unit.
package result;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
