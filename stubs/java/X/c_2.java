// Stand-in for Compose's Offset constants (R8 name X.c_2). An Offset is a long: x's float bits in the high 32 bits,
// y's in the low 32 bits (a Size packs width and height the same way).
package X;

public final class c_2 {
    /** Zero */
    public static final long b = 0L;
    /** Infinite */
    public static final long c = pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /** Unspecified */
    public static final long d = pack(Float.NaN, Float.NaN);

    private c_2() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The x of an Offset, or the width of a Size. */
    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** The y of an Offset, or the height of a Size. */
    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
