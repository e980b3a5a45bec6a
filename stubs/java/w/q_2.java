// Stand-in for Compose's columnMeasurePolicy (R8 name w.q_2).
package w;

public final class q_2 {
    private q_2() {
    }

    public static i0.D_2 a(d_2 arrangement, S.d_2 alignment, G.o_2 composer) {
        return new i0.D_2(i0.D_2.COLUMN, arrangement.spacing(), alignment.a);
    }
}
