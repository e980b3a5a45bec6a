// Stand-in for Compose's TextUnit helpers under a readable name; hands on to v2.a_2.
package sizes;

public final class SizeUnits {

    private SizeUnits() {
    }

    /** pack(type, value). */
    public static long pack(long type, float value) {
        return v2.a_2.M(type, value);
    }

    /** value.sp. */
    public static long sp(int value) {
        return v2.a_2.z(value);
    }
}
