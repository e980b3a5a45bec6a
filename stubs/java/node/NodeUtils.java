// Stand-in for Compose's node helpers: requireCoordinator and MutableVector.popOrNull.
package node;

import layout.Coordinates;
import modifier.ModifierNode;
import vector.ItemVector;

public final class NodeUtils {

    private NodeUtils() {
    }

    public static Coordinates requireCoordinator(ModifierNode node, int kind) {
        // Here kind only feeds the message; Compose's version may return the wrapped coordinator
        // for a kind.
        Coordinates coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Node of kind " + kind + " has no coordinator: it is not attached");
        }
        return coordinator;
    }

    /**
     * Removes and returns the last item, or null for a missing or empty vector.
     */
    public static ModifierNode pop(ItemVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
