// Stand-in for Compose's hit path NodeParent: the root of the pointer hit tree.
package pointer;

import collection.LongMap;
import layout.Coordinates;
import vector.ItemVector;

public class HitPathRoot {

    public final int variant;
    public final ItemVector children = new ItemVector(new HitNode[16]);

    public HitPathRoot(int variant) {
        this.variant = variant;
    }

    /**
     * Lets every child take its pointers' changes; true when any child has changes to dispatch.
     */
    public boolean buildCache(LongMap changes, Coordinates parentCoordinates, Object event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((HitNode) children.content[i]).buildCache(changes, parentCoordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    /**
     * The clean-up after both passes: every child drops the pointers the event no longer keeps, then the children
     * left with no pointer ids go.
     */
    public void clearCache(Object event) {
        for (int i = children.size - 1; i >= 0; i--) {
            HitNode child = (HitNode) children.content[i];
            child.clearCache(event);
            if (child.pointerIds.size == 0) {
                children.removeAt(i);
            }
        }
    }
}
