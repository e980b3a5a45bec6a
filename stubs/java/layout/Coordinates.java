// Stand-in for Compose's LayoutCoordinates: a placement offset inside a parent's coordinates.
package layout;

public final class Coordinates {

    public final Coordinates parent;
    public final float left;
    public final float top;

    public Coordinates(Coordinates parent, float left, float top) {
        this.parent = parent;
        this.left = left;
        this.top = top;
    }

    public float rootX() {
        return parent == null ? left : parent.rootX() + left;
    }

    public float rootY() {
        return parent == null ? top : parent.rootY() + top;
    }

    /**
     * Maps a position given in source's coordinates into these.
     */
    public float[] localPositionOf(Coordinates source, float x, float y) {
        // Sums placement offsets only; Compose also applies layer transforms such as scale and
        // rotation.
        return new float[] {x + source.rootX() - rootX(), y + source.rootY() - rootY()};
    }
}
