// Stand-in for Compose's RoundedCornerShape(dp) under its readable name; hands on to z.e_2.a.
package shapes;

public final class RoundedShapes {

    private RoundedShapes() {
    }

    public static z.d_2 rounded(float radius) {
        return z.e_2.a(radius);
    }
}
