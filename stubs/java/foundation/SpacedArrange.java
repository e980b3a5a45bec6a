// Stand-in for Compose's Arrangement.spacedBy under another readable name: a w.c_2.
package foundation;

public class SpacedArrange extends layout.SpacedArrangement {

    public SpacedArrange(float space) {
        super(space);
    }
}
