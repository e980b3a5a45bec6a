// Stand-in for Compose's CircleShape under a readable name: a rounded shape whose corner radius (in dp) is larger
// than any control it clips here.
package shape;

public final class Shapes {
    public static final z.d_2 circle = z.e_2.a(1000);

    private Shapes() {
    }
}
