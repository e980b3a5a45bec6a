// Stand-in for Compose's Arrangement object (R8 name w.h_2): top/start and space-between, both laid out without a
// gap (no layout maths in the stand-in).
package w;

public final class h_2 {
    public static final d_2 a = new c_2(0);
    public static final d_2 b = new c_2(0);
    public static final a_2 d = new c_2(0);

    private h_2() {
    }
}
