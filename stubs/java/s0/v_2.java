// Stand-in for Compose's TextStyle (R8 name s0.v_2): colour and font size (mask bits mark defaulted ones).
package s0;

public class v_2 implements styled.TextLook {
    public final long a;
    public final long b;

    public v_2(long color, long fontSize, int defaults) {
        this.a = (defaults & 1) != 0 ? 0L : color;
        this.b = (defaults & 2) != 0 ? 0L : fontSize;
    }
}
