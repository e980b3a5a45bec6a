// Stand-in for Compose's State (readable name; G.T0_2 extends it).
package compose;

public interface State {
    Object getValue();
}
