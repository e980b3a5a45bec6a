// Stand-in for Compose's ColorKt / RectangleShape under a readable name; hands on to Y.l_2.
package graphics;

public final class Colors {
    public static final V1.e_2 rectangleShape = Y.l_2.a;

    private Colors() {
    }

    /** Color(argb) as Compose's packed long. */
    public static long color(long argb) {
        return Y.l_2.c(argb);
    }
}
