// Stand-in for Compose's Arrangement.spacedBy under its readable name: a w.c_2.
package layout;

public class SpacedArrangement extends w.c_2 {

    public SpacedArrangement(float space) {
        super(space);
    }
}
