// Stand-in for Compose's NodeChain: a layout node's modifier nodes linked head to tail through child.
package node;

import modifier.ModifierNode;

public final class NodeChain {

    /** The node every chain ends with (the inner coordinator's node); it handles no kinds. */
    private final ModifierNode tail = new ModifierNode(0);
    /** The head of the chain; the tail while the chain holds no modifier nodes. */
    public ModifierNode e = tail;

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
            next = node;
        }
        e = next;
    }
}
