// Stand-in for Compose's CompositionLocalMap (R8 name G.k0_2). Locals are read through CompositionLocal defaults.
package G;

public class k0_2 implements runtime.LocalValues {
    public static final k0_2 a = new k0_2();
}
