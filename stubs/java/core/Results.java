// Stand-in for Kotlin's Result.exceptionOrNull under a readable name (same as result.Results).
package core;

public final class Results extends result.Results {
    private Results() {
    }
}
