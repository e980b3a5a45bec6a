// Stand-in for Compose's Brush: its colours (Y.p_2 values) painted as a gradient.
package Y;

import java.util.List;

public class Brush {
    public final List colors;

    public Brush(List colors) {
        this.colors = colors;
    }

    public int[] argbColors() {
        int[] argb = new int[colors.size()];
        for (int index = 0; index < argb.length; index++) {
            argb[index] = l_2.v(((p_2) colors.get(index)).a);
        }
        return argb;
    }
}
