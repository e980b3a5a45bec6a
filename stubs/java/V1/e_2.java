// Stand-in for Compose's Shape (R8 name V1.e_2): a rectangle with the given corner radius (dp); `n(colors)` is
// Brush.verticalGradient.
package V1;

public class e_2 {
    public final float a;

    public e_2(float cornerRadius) {
        this.a = cornerRadius;
    }

    public static Y.Brush n(java.util.List colors) {
        return new Y.v_2(colors, X.c_2.b, X.c_2.pack(0.0F, Float.POSITIVE_INFINITY));
    }
}
