// Stand-in for Compose's MutableState (readable name; G.Z_2 extends it).
package runtime;

public interface StateHolder extends MutableHolder {
}
