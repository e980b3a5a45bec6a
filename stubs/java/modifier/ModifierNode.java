// Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain.
package modifier;

import layout.Coordinates;

public class ModifierNode {

    /** One bit per node kind this node handles (256: globally positioned, 16: pointer input). */
    public int kindSet;
    /** The kinds of this node and every node after it in the chain. */
    public int aggregateChildKindSet;
    /** The next node toward the tail, or the next delegate of a delegating node. */
    public ModifierNode child;
    /** The previous node toward the head of the chain. */
    public ModifierNode parent;
    /** Where the node is placed; null until attached. */
    public Coordinates coordinator;

    public ModifierNode(int kindSet) {
        this.kindSet = kindSet;
        this.aggregateChildKindSet = kindSet;
    }
}
