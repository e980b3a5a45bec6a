// Stand-in for Compose's MutableState (readable name; G.Z_2 extends it).
package compose;

public interface MutableState extends State {
    void setValue(Object value);
}
