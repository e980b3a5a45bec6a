// Stand-in for Compose's Composer companion (R8 name G.k_2): `a` is the empty-slot marker.
package G;

public final class k_2 {
    public static final U_2 a = new U_2();

    private k_2() {
    }
}
