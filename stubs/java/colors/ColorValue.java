// Stand-in for Compose's Color value class under its readable name: a Y.p_2.
package colors;

public class ColorValue extends Y.p_2 {
    public static final long white = Y.p_2.c;

    public ColorValue(long value) {
        super(value);
    }
}
