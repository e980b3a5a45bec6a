// Stand-in for Compose's ColorKt / RectangleShape under another readable name (graphics.Colors' functions).
package colors;

public final class Colors extends graphics.Colors {

    private Colors() {
    }

    public static long of(long argb) {
        return Y.l_2.c(argb);
    }
}
