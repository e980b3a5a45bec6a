// Stand-in for Kotlin's Result.exceptionOrNull under a readable name: the exception of a
// kotlin.Result.Failure value, else null.
package result;

import kotlin.Result;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
