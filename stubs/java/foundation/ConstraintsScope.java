// Stand-in for Compose's BoxWithConstraintsScope under another readable name (the same scope object).
package foundation;

public class ConstraintsScope extends layout.ConstraintsScope {

    public ConstraintsScope(long constraints, graphics.Density density) {
        super(constraints, density);
    }
}
