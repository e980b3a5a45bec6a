// Stand-in for Material3's LocalTypography (R8 name E.L0_2): the default typography.
package E;

public final class L0_2 {
    private static final K0_2 DEFAULT = new K0_2(new s0.v_2(0L, v2.a_2.z(14), 1), new s0.v_2(0L, v2.a_2.z(22), 1),
            new s0.v_2(0L, v2.a_2.z(24), 1), new s0.v_2(0L, v2.a_2.z(12), 1));

    public static final G.CompositionLocal a = new G.CompositionLocal() {
        @Override
        public Object current(G.o_2 composer) {
            // The composer is ignored, so a provided typography never replaces this default.
            return DEFAULT;
        }
    };

    private L0_2() {
    }
}
