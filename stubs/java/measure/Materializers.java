// Stand-in for Compose's modifierMaterializerOf under its readable name; hands on to i0.O_2.g.
package measure;

public final class Materializers {

    private Materializers() {
    }

    public static O.b_2 materializerOf(S.n_2 modifier) {
        return i0.O_2.g(modifier);
    }
}
