// Stand-in for Kotlin's ResultKt.createFailure under a readable name; hands on to kotlin-stdlib, so the
// value is a kotlin.Result.Failure.
package resultfactory;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
