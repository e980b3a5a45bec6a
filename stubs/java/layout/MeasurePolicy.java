// Stand-in for Compose's MeasurePolicy under its readable name (i0.D_2 implements it; a LayoutNode's intrinsics state holds one).
package layout;

public interface MeasurePolicy {
}
