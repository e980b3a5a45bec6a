// Stand-in for Compose's Updater.set under another readable name; hands on to G.q_2.L.
package runtime;

import node.NodeSetter;

public final class Updaters {

    private Updaters() {
    }

    public static void set(G.o_2 composer, Object value, NodeSetter setter) {
        NodeUpdater.set(composer, value, setter);
    }
}
