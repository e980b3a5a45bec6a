// Stand-in for Compose's State read side (readable name; G.T0_2 extends it).
package runtime;

public interface MutableHolder {
    Object getValue();
}
