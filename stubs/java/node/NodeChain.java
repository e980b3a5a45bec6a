// Stand-in for Compose's NodeChain: a layout node's modifier nodes linked head to tail through child.
package node;

import layout.Coordinates;
import modifier.ModifierNode;

public final class NodeChain {

    /** The node every chain ends with (the inner coordinator's node); it handles no kinds. */
    private final ModifierNode tail = new ModifierNode(0);
    /** The head of the chain; the tail while the chain holds no modifier nodes. */
    public ModifierNode e = tail;
    /** The layout node's coordinates once it is attached. */
    private Coordinates coordinates;

    /**
     * Gives the attached layout node's coordinates to the nodes that have none.
     */
    public void attach(Coordinates coordinates) {
        this.coordinates = coordinates;
        give(e);
    }

    /**
     * Links the nodes head to tail and gives each the kinds found at or after it.
     */
    public void set(ModifierNode... nodes) {
        int aggregate = 0;
        ModifierNode next = tail;
        for (int i = nodes.length - 1; i >= 0; i--) {
            ModifierNode node = nodes[i];
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
            node.child = next;
            next.parent = node;
            next = node;
        }
        e = next;
        give(e);
    }

    // Each node from node on, and each of its delegates, without coordinates takes the chain's.
    private void give(ModifierNode node) {
        for (; node != null; node = node.child) {
            if (node.coordinator == null) {
                node.coordinator = coordinates;
            }
            if (node instanceof DelegatingNode) {
                give(((DelegatingNode) node).delegate);
            }
        }
    }
}
