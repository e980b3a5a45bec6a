// Stand-in for Compose's modifier materializer (R8 name i0.O_2): `g(modifier)` gives the body that sets the
// modifier on the node being built.
package i0;

public final class O_2 {
    private O_2() {
    }

    public static O.b_2 g(S.n_2 modifier) {
        return new O.b_2(-1586257396, true, null) {
            @Override
            public Object invoke(Object updater, Object composer, Object changed) {
                ((G.o_2) composer).currentNode().modifier = modifier;
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
