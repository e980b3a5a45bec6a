// Stand-in for Compose's Color value class (R8 name Y.p_2).
package Y;

public class p_2 {
    /** White. */
    public static final long c = l_2.c(0xFFFFFFFFL);
    /** Transparent. */
    public static final long f = 0L;

    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha). */
    public static long b(long color, float alpha) {
        int argb = l_2.v(color);
        return l_2.b((Math.round(alpha * 255) << 24) | (argb & 0xFFFFFF));
    }
}
