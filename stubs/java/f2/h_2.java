// Stand-in for Kotlin's Result helpers (R8 name f2.h_2); a(result) is exceptionOrNull.
package f2;

public final class h_2 {
    private h_2() {
    }

    public static Throwable a(Object value) {
        return result.Results.exceptionOrNull(value);
    }
}
