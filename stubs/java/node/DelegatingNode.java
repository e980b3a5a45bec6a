// Stand-in for Compose's DelegatingNode: a modifier node whose delegates are linked through child.
package node;

import modifier.ModifierNode;

public class DelegatingNode extends ModifierNode {

    /** The first delegate; further ones follow through child. */
    public ModifierNode delegate;
    private ModifierNode last;

    public DelegatingNode(int kindSet) {
        super(kindSet);
    }

    /**
     * Appends the delegate, which shares this node's coordinator; this node takes on its kinds, and
     * it and the nodes before it in the chain count them among their children's.
     */
    public <T extends ModifierNode> T delegate(T node) {
        node.coordinator = coordinator;
        if (last == null) {
            delegate = node;
        } else {
            last.child = node;
        }
        last = node;
        kindSet |= node.kindSet;
        for (ModifierNode at = this; at != null; at = at.parent) {
            at.aggregateChildKindSet |= node.kindSet;
        }
        return node;
    }
}
