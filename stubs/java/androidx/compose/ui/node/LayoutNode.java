// Stand-in for Compose's LayoutNode: the tree, attach state and flags ComponentHolder's node sets and walk read.
package androidx.compose.ui.node;

import layout.Coordinates;
import node.LayoutState;
import node.NodeChain;
import vector.ItemVector;

public class LayoutNode {

    /** The layout delegate: state and pending measure/layout. */
    public final LayoutState A_3 = new LayoutState();
    /** True while the node is deactivated. */
    public boolean G_3;
    /** The modifier node chain. */
    public final NodeChain z = new NodeChain();
    /** True while the node still needs its on-positioned callbacks dispatched. */
    public boolean F;
    /** 0 for the root, one more per level; set on attach. */
    public int depth;
    public boolean placed;
    /** Where the node sits in its parent; made at 0, 0 on attach unless set before. Its modifier nodes take it. */
    public Coordinates coordinates;
    private boolean attached;
    private LayoutNode parent;
    private final ItemVector children = new ItemVector(new LayoutNode[16]);

    /** Whether the node is attached to an owner. */
    public boolean A() {
        return attached;
    }

    /** Whether the node is placed. */
    public boolean B() {
        return placed;
    }

    /** The children in order. */
    public ItemVector s() {
        return children;
    }

    /**
     * Adds child at index; an attached parent attaches it.
     */
    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        children.add(index, child);
        if (attached) {
            child.attach(depth + 1);
        }
    }

    /**
     * Attaches this node and its subtree, counting depth from the parent.
     */
    public void attach() {
        // Takes no owner and allows a second attach, unlike Compose's attach(owner), which throws
        // when the node is already attached.
        attach(parent == null ? 0 : parent.depth + 1);
    }

    private void attach(int depth) {
        this.depth = depth;
        attached = true;
        if (coordinates == null) {
            coordinates = new Coordinates(parent == null ? null : parent.coordinates, 0, 0);
        }
        z.attach(coordinates);
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.content[i]).attach(depth + 1);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " depth: " + depth + " children: " + children.size;
    }
}
