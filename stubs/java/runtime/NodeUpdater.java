// Stand-in for Compose's Updater / SkippableUpdater under its readable name (a G.B0_2).
package runtime;

import node.NodeSetter;

public class NodeUpdater extends G.B0_2 {

    public NodeUpdater(G.o_2 composer) {
        super(composer);
    }

    /** Updater.set: applies the value to the current node through the setter when it changed. */
    public static void set(G.o_2 composer, Object value, NodeSetter setter) {
        G.q_2.L(composer, value, (k0.d_2) setter);
    }
}
