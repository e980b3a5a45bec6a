// Stand-in for Material3's CircularProgressIndicator under a readable name; hands on to E.f0_2.a.
package material;

public final class Indicators {

    private Indicators() {
    }

    public static void progress(S.n_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            G.o_2 composer, int changed, int defaults) {
        E.f0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
