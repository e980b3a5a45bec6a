// Stand-in for Compose's AnimatableKt (R8 name s.d_2): `a(initial)` = Animatable(initial).
package s;

public final class d_2 {
    private d_2() {
    }

    public static c_2 a(float initial) {
        return new c_2(initial);
    }
}
