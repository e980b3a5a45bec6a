// Stand-in for Compose's ComposableLambdaKt (R8 name O.g): `b` = composableLambda(composer, key, block).
package O;

public final class g {
    private g() {
    }

    public static b_2 b(G.o_2 composer, int key, Object block) {
        // The composer is ignored: Compose remembers one instance per call site and updates its
        // block, while this builds a new one on every call.
        return new b_2(key, true, block);
    }
}
