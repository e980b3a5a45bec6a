// Stand-in for Compose's MeasurePolicy (the policy a LayoutNode's intrinsics state holds).
package layout;

public interface MeasurePolicy {
}
