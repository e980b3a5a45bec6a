// Stand-in for Compose's resource Font (R8 name x0.c_2): a font resource id with its weight.
package x0;

public class c_2 {
    public final int a;
    public final z_2 b;

    public c_2(int resourceId, z_2 weight) {
        this.a = resourceId;
        this.b = weight;
    }

    /** Font(resId, weight); mask bit 2 leaves the weight at normal. */
    public static c_2 a(int resourceId, z_2 weight, int defaults) {
        return new c_2(resourceId, (defaults & 2) != 0 || weight == null ? z_2.i : weight);
    }
}
