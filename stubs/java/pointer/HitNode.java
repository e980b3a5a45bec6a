// Stand-in for Compose's hit path Node: a modifier node on a pointer's path with the ids that hit it.
package pointer;

import java.util.ArrayList;
import java.util.List;

import collection.LongList;
import collection.LongMap;
import layout.Coordinates;
import modifier.ModifierNode;

public final class HitNode extends HitPathRoot {

    public final ModifierNode modifierNode;
    public final LongList pointerIds = new LongList();
    /**
     * Nothing in this stub ever changes isIn; Compose's node updates it in buildCache to raise
     * hover enter and exit events.
     */
    public boolean isIn = true;
    private LongMap relevantChanges = new p.k_2();

    public HitNode(ModifierNode modifierNode) {
        super(1);
        this.modifierNode = modifierNode;
    }

    /**
     * Keeps the changes of this node's pointers, moved into its coordinates when both sides have
     * them, and forgets pointers the event no longer has. A node left without pointers drops its
     * subtree.
     */
    @Override
    public boolean buildCache(LongMap changes, Coordinates parentCoordinates, Object event, boolean isInBounds) {
        relevantChanges = new p.k_2();
        Coordinates coordinates = modifierNode.coordinator;
        for (int i = pointerIds.size - 1; i >= 0; i--) {
            if (!changes.containsKey(pointerIds.get(i))) {
                pointerIds.removeAt(i);
            }
        }
        for (int i = 0; i < pointerIds.size; i++) {
            PointerChange change = (PointerChange) changes.get(pointerIds.get(i));
            if (coordinates != null && parentCoordinates != null) {
                float[] local = coordinates.localPositionOf(parentCoordinates, change.x, change.y);
                change = new PointerChange(change.id, change.pressed, local[0], local[1]);
            }
            relevantChanges.put(change.id, change);
        }
        if (relevantChanges.isEmpty()) {
            pointerIds.clear();
            children.clear();
            return false;
        }
        super.buildCache(relevantChanges, coordinates != null ? coordinates : parentCoordinates, event, isInBounds);
        return true;
    }

    /**
     * The initial pass goes down the path and the main pass comes back up.
     */
    public boolean dispatchMain(Object event, boolean isInBounds) {
        if (relevantChanges.isEmpty()) {
            return false;
        }
        dispatch(PointerInputNode.PASS_INITIAL);
        for (int i = 0; i < children.size; i++) {
            ((HitNode) children.content[i]).dispatchMain(event, isInBounds);
        }
        dispatch(PointerInputNode.PASS_MAIN);
        return true;
    }

    public boolean dispatchFinal(Object event) {
        if (relevantChanges.isEmpty()) {
            return false;
        }
        dispatch(PointerInputNode.PASS_FINAL);
        for (int i = 0; i < children.size; i++) {
            ((HitNode) children.content[i]).dispatchFinal(event);
        }
        return true;
    }

    @Override
    public void clearCache(Object event) {
        super.clearCache(event);
        for (int i = pointerIds.size - 1; i >= 0; i--) {
            if (!((app.compat.ComponentHolder) event).hasLoadedKey(pointerIds.get(i))) {
                pointerIds.removeAt(i);
            }
        }
        relevantChanges = new p.k_2();
    }

    /**
     * Compose hands the node a PointerEvent with the pass and the node's bounds; this stub passes
     * a plain list of changes and a pass number.
     */
    private void dispatch(int pass) {
        if (modifierNode instanceof PointerInputNode) {
            List<PointerChange> list = new ArrayList<>(relevantChanges.size());
            for (int i = 0; i < relevantChanges.size(); i++) {
                list.add((PointerChange) relevantChanges.valueAt(i));
            }
            ((PointerInputNode) modifierNode).onPointerEvent(list, pass);
        }
    }
}
