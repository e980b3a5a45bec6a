// Stand-in for Compose's SkippableUpdater under another readable name (the same G.B0_2 kind as NodeUpdater).
package runtime;

public class UpdaterScope extends NodeUpdater {

    public UpdaterScope(G.o_2 composer) {
        super(composer);
    }
}
