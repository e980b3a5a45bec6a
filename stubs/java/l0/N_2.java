// Stand-in for Compose's AndroidCompositionLocals (R8 name l0.N_2): `a` is LocalConfiguration.
package l0;

public final class N_2 {
    public static final G.CompositionLocal a = new G.CompositionLocal() {
        @Override
        public Object current(G.o_2 composer) {
            return composer.context().getResources().getConfiguration();
        }
    };

    private N_2() {
    }
}
