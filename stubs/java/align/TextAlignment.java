// Stand-in for Compose's TextAlign value class under its readable name: a D0.g.
package align;

public class TextAlignment extends D0.g {

    public TextAlignment(int value) {
        super(value);
    }
}
