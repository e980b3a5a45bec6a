// Stand-in for Compose's State<T> as LayoutNode's intrinsics policy holder reads it; G.T0_2 (the one state) extends it.
package state;

public interface ValueState {

    Object getValue();
}
