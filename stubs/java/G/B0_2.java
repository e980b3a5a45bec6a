// Stand-in for Compose's SkippableUpdater (R8 name G.B0_2): carries the composer to a node's modifier materializer.
package G;

public class B0_2 {
    public final o_2 a;

    public B0_2(o_2 composer) {
        this.a = composer;
    }
}
