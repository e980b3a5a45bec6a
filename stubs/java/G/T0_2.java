// Stand-in for Compose's State (R8 name G.T0_2).
package G;

public interface T0_2 extends compose.State {
    Object getValue();
}
