// Stand-in for Compose's RoundedCornerShapeKt (R8 name z.e_2): `a(dp)` a rounded shape.
package z;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
