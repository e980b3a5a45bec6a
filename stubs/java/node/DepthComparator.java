// Stand-in for Compose's DepthSortedSet comparator: shallower layout nodes first, ties broken by identity hash.
package node;

import java.util.Comparator;

import androidx.compose.ui.node.LayoutNode;

public final class DepthComparator implements Comparator<LayoutNode> {

    public final int variant;

    public DepthComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(LayoutNode first, LayoutNode second) {
        int depthDifference = Integer.compare(first.depth, second.depth);
        if (depthDifference != 0) {
            return depthDifference;
        }
        return Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
