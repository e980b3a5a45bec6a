// Stand-in for Compose's TextUnit helpers (R8 name v2.a_2): a TextUnit is a long with the unit type in the high
// 32 bits (1 = sp) and the float value in the low 32 bits; 0 is Unspecified.
package v2;

public final class a_2 {
    private a_2() {
    }

    /** pack(type, value). */
    public static long M(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** value.sp for an Int. */
    public static long z(int value) {
        return M(4294967296L, value);
    }

    /** Rect(offset, size): both packed as X.c_2 describes. */
    public static X.Rect d(long offset, long size) {
        float left = X.c_2.first(offset);
        float top = X.c_2.second(offset);
        return new X.Rect(left, top, left + X.c_2.first(size), top + X.c_2.second(size));
    }

    public static boolean isSpecified(long textUnit) {
        return (textUnit >>> 32) != 0;
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
