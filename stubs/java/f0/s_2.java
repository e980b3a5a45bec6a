// Stand-in for Compose's PointerInputChange (R8 name f0.s_2): a pointer now and at the previous event. It is the
// pointer.PointerChange the hit path dispatches (id, pressed, position).
package f0;

import java.util.List;

public class s_2 extends pointer.PointerChange {
    public final long uptimeMillis;
    public final long position;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final List<?> historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public s_2(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, List<?> historical, long scrollDelta,
            long originalEventPosition) {
        super(id, pressed, X.c_2.first(position), X.c_2.second(position));
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }
}
