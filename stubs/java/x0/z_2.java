// Stand-in for Compose's FontWeight (R8 name x0.z_2): i normal, j medium, k semi-bold, l bold, n extra-bold, m black.
package x0;

public class z_2 implements font.Weight {
    public static final z_2 i = new z_2(400);
    public static final z_2 j = new z_2(500);
    public static final z_2 k = new z_2(600);
    public static final z_2 l = new z_2(700);
    public static final z_2 m = new z_2(900);
    public static final z_2 n = new z_2(800);

    public final int a;

    /**
     * Unchecked; Compose's FontWeight requires 1 to 1000.
     */
    public z_2(int weight) {
        this.a = weight;
    }
}
