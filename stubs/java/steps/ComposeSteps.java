// Stand-in for the Compose layout steps R8 merged into app.compat.HashUtils, under readable names: they hand on to
// HashUtils' R8-named ones.
package steps;

public final class ComposeSteps {

    private ComposeSteps() {
    }

    public static void applyKeyHash(int keyHash, G.o_2 composer, int value, node.NodeSetter setter) {
        app.compat.HashUtils.initNode(keyHash, composer, value, (k0.d_2) setter);
    }

    public static void emitContent(int changed, lambdas.ComposableBlock content, G.B0_2 updater, G.o_2 composer, int key) {
        app.compat.HashUtils.materialize(changed, (O.b_2) content, updater, composer, key);
    }

    public static void endNode(G.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        app.compat.HashUtils.endNode(composer, first, second, third, fourth);
    }
}
