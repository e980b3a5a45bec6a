// Stand-in for Compose's LinearGradient brush (R8 name Y.v_2): colours from start to end (Offsets; X.c_2.c, Infinite,
// stands for the far corner of whatever it paints).
package Y;

import java.util.List;

public class v_2 extends Brush {
    public final long start;
    public final long end;

    public v_2(List colors, long start, long end) {
        super(colors);
        this.start = start;
        this.end = end;
    }
}
