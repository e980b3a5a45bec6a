// Stand-in for Compose's PointerInputChange / PointerInputEventData: one pointer's id, press state and position.
package pointer;

public class PointerChange {

    public final long id;
    public final boolean pressed;
    public final float x;
    public final float y;

    public PointerChange(long id, boolean pressed, float x, float y) {
        this.id = id;
        this.pressed = pressed;
        this.x = x;
        this.y = y;
    }
}
