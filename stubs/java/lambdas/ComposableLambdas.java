// Stand-in for Compose's composableLambda under its readable name; hands on to O.g.b.
package lambdas;

public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    public static O.b_2 composableLambda(G.o_2 composer, int key, Object block) {
        return O.g.b(composer, key, block);
    }
}
