// Stand-in for Kotlin's Intrinsics under a readable name (same as runtime.Checks; checkParameter and
// checkValue are checkNotNullParameter and checkNotNullExpressionValue).
package lang;

public final class Checks extends runtime.Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String parameterName) {
        checkNotNullParameter(value, parameterName);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
