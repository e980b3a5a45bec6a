// Stand-in for Material3's LocalTypography under its readable name (E.L0_2.a).
package material;

public final class TypeScales {
    public static final runtime.LocalKey localTypeScale = E.L0_2.a;

    private TypeScales() {
    }
}
