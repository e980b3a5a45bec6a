// Stand-in for Compose's LayoutNodeLayoutDelegate: the layout state and its pending flags.
package node;

public final class LayoutState {

    /** 5 is idle; other values are measuring or laying out passes. */
    public int state = 5;
    public boolean layoutPending;
    public boolean measurePending;
}
