// Stand-in for Compose's SweepGradient brush (R8 name Y.A_2): centre offset and colours.
package Y;

import java.util.List;

public class A_2 extends Brush {
    public final long center;

    public A_2(long center, List colors) {
        super(colors);
        this.center = center;
    }
}
