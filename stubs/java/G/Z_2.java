// Stand-in for Compose's MutableState (R8 name G.Z_2).
package G;

public interface Z_2 extends T0_2, compose.MutableState {
    void setValue(Object value);
}
