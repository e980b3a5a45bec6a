// Stand-in for Compose's composableLambda under another readable name; hands on to O.g.b.
package lambdas;

public final class Lambdas {

    private Lambdas() {
    }

    public static O.b_2 composable(G.o_2 composer, int key, Object block) {
        return O.g.b(composer, key, block);
    }
}
