// Stand-in for Material3's SwitchDefaults.colors under a readable name; hands on to E.x_2.j.
package material;

public final class SwitchStyles {

    private SwitchStyles() {
    }

    public static SwitchPalette colors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
            G.o_2 composer) {
        return E.x_2.j(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, composer);
    }
}
