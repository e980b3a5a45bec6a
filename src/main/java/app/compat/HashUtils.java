/*
 * Small forwarding helpers for composer calls: initNode passes the boxed key hash to composer.a0
 * and then the value and setter to composer.apply, materialize invokes the materializer with the
 * updater, composer and boxed changed flags before composer.P(groupKey), and endNode runs four
 * closing steps in a fixed order. The other public methods only forward, and those taking Object
 * cast first, so an argument of the wrong type fails there with ClassCastException. hashBoolean
 * stands apart from the composer helpers.
 */
package app.compat;

/**
 * Compose node helpers that R8 merged into the app: writing a node's compound key hash, running its modifier
 * materializer before its content group, and closing a node's groups. Also the data-class hash step for booleans.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Remembers the key hash and sets it on the current node. */
    public static void initNode(int keyHash, G.o_2 composer, int value, k0.d_2 setter) {
        composer.a0(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void applyCompositeKeyHash(int keyHash, G.o_2 composer, int value, k0.d_2 setter) {
        initNode(keyHash, composer, value, setter);
    }

    public static void applyKeyHash(int keyHash, G.o_2 composer, int value, Object setter) {
        initNode(keyHash, composer, value, (k0.d_2) setter);
    }

    /** Runs the node's materializer, then opens the content group with groupKey. */
    public static void materialize(int changed, O.b_2 materializer, G.B0_2 updater, G.o_2 composer, int groupKey) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.P(groupKey);
    }

    public static void invokeContent(int changed, O.b_2 materializer, G.B0_2 updater, G.o_2 composer, int groupKey) {
        materialize(changed, materializer, updater, composer, groupKey);
    }

    public static void startContent(int changed, Object materializer, G.B0_2 updater, G.o_2 composer, int groupKey) {
        materialize(changed, (O.b_2) materializer, updater, composer, groupKey);
    }

    /** Four closing steps in order: true ends the node, false ends a group. */
    public static void endNode(G.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Each flag picks composer.endNode() or composer.q(false) in turn; for example (true,
        // false, false, false) gives one endNode call followed by three q(false) calls.
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    public static void endGroups(G.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        endNode(composer, first, second, third, fourth);
    }

    private static void end(G.o_2 composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.q(false);
        }
    }

    /** One step of a data-class hashCode: (hash + hash of value) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, multiplier 31 and
        // true give (0 + 1231) * 31 = 38161; larger results wrap on int overflow.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
