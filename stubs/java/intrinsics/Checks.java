// Stand-in for Kotlin's Intrinsics under a readable name (same as runtime.Checks).
package intrinsics;

public final class Checks extends runtime.Checks {
    private Checks() {
    }
}
