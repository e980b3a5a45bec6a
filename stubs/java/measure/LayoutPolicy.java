// Stand-in for Compose's MeasurePolicy (readable name; i0.D_2 implements it).
package measure;

public interface LayoutPolicy extends layout.MeasurePolicy {
}
