// Stand-in for RecyclerView's OrientationHelper: the layout manager and the axis (0 horizontal, 1 vertical).
package recycler;

public final class BoundsHelper {

    public final ChildLayoutManager layoutManager;
    public final int orientation;

    public BoundsHelper(ChildLayoutManager layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }
}
