// Stand-in for Kotlin's Intrinsics under a readable name; hands on to t2.h_2 (kotlin.jvm.internal.Intrinsics).
package runtime;

public class Checks {
    protected Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return t2.h_2.a(first, second);
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        t2.h_2.e(value, parameterName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        t2.h_2.d(value, expression);
    }
}
