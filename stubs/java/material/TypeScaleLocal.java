// Stand-in for Material3's LocalTypography under another readable name (E.L0_2.a).
package material;

public final class TypeScaleLocal {
    public static final runtime.LocalKey current = E.L0_2.a;

    private TypeScaleLocal() {
    }
}
