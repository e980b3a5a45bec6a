// Stand-in for the TreeSet inside Compose's DepthSortedSet: layout nodes ordered by the given comparator.
package node;

import java.util.Comparator;
import java.util.TreeSet;

import androidx.compose.ui.node.LayoutNode;

public final class NodeSet extends TreeSet<LayoutNode> {

    public NodeSet(Comparator<LayoutNode> comparator) {
        super(comparator);
    }
}
