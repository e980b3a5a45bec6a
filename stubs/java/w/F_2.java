// Stand-in for Compose's rowMeasurePolicy (R8 name w.F_2).
package w;

public final class F_2 {
    private F_2() {
    }

    public static i0.D_2 a(a_2 arrangement, S.e_2 alignment, G.o_2 composer) {
        return new i0.D_2(i0.D_2.ROW, arrangement.spacing(), alignment.a, arrangement.between());
    }
}
