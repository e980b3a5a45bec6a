// Stand-in for Compose's PointerInputEventData (R8 name f0.u_2): one pointer of an input event. It is the
// pointer.PointerChange that ComponentHolder reads from the event (id, pressed, position).
package f0;

import java.util.List;

public class u_2 extends pointer.PointerChange {
    /** id */
    public final long a;
    /** uptime */
    public final long b;
    /** positionOnScreen */
    public final long c;
    /** position */
    public final long d;
    /** down */
    public final boolean e;
    /** pressure */
    public final float f;
    /** type */
    public final int g;
    /** historical */
    public final List<?> i;
    /** scrollDelta */
    public final long j;
    /** originalEventPosition */
    public final long k;

    public u_2(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
            List<?> historical, long scrollDelta, long originalEventPosition) {
        super(id, down, X.c_2.first(position), X.c_2.second(position));
        a = id;
        b = uptime;
        c = positionOnScreen;
        d = position;
        e = down;
        f = pressure;
        g = type;
        i = historical;
        j = scrollDelta;
        k = originalEventPosition;
    }
}
