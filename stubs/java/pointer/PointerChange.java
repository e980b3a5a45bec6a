// Stand-in for Compose's PointerInputChange / PointerInputEventData: one pointer's id, press state and position.
package pointer;

public class PointerChange {

    public final long id;
    public final boolean pressed;
    public final float x;
    public final float y;
    public boolean consumed;

    public PointerChange(long id, boolean pressed, float x, float y) {
        this.id = id;
        this.pressed = pressed;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "PointerChange(id=" + id + ", pressed=" + pressed + ", x=" + x + ", y=" + y + ")";
    }
}
