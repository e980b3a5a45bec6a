// Stand-in for Compose's Arrangement object (R8 name w.h_2): top/start without a gap, and space-between, whose
// free width goes into weighted gaps between the children.
package w;

public final class h_2 {
    public static final d_2 a = new c_2(0);
    public static final d_2 b = new c_2(0);
    public static final a_2 d = new c_2(0) {
        @Override
        public boolean between() {
            return true;
        }
    };

    private h_2() {
    }
}
