// Stand-in for Compose's TextStyle under its readable name: an s0.v_2.
package typography;

public class TextStyle extends s0.v_2 {

    public TextStyle(long color, long fontSize, int defaults) {
        super(color, fontSize, defaults);
    }
}
