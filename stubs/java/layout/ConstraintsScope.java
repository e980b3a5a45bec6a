// Stand-in for Compose's BoxWithConstraintsScope under its readable name: the packed constraints the box content
// gets, and the density to turn them into dp.
package layout;

public class ConstraintsScope implements w.r_2 {
    public final long constraints;
    public final graphics.Density density;

    public ConstraintsScope(long constraints, graphics.Density density) {
        this.constraints = constraints;
        this.density = density;
    }
}
