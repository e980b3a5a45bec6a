// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData (R8 name f0.t_2): what is remembered of a
// pointer that is down, for the next event.
package f0;

public final class t_2 {
    /** uptime */
    public final long a;
    /** positionOnScreen */
    public final long b;
    /** down */
    public final boolean c;

    public t_2(long uptime, long positionOnScreen, boolean down) {
        a = uptime;
        b = positionOnScreen;
        c = down;
    }
}
