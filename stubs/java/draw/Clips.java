// Stand-in for Compose's Modifier.clip under a readable name; hands on to a.a_2.p.
package draw;

public final class Clips {

    private Clips() {
    }

    public static S.ModifierChain clip(S.n_2 modifier, V1.e_2 shape) {
        return a.a_2.p(modifier, shape);
    }
}
