// Stand-in for Compose's GlobalPositionAwareModifierNode (node kind 256).
package node;

import layout.Coordinates;
import modifier.ModifierNode;

/**
 * An abstract class here, while Compose's is an interface.
 */
public abstract class PositionAwareNode extends ModifierNode {

    protected PositionAwareNode() {
        super(256);
    }

    public abstract void onGloballyPositioned(Coordinates coordinates);
}
