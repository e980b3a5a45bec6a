// Stand-in for Compose's Arrangement.Vertical (R8 name w.d_2).
package w;

public interface d_2 extends layout.VerticalArrangement {
    /** Gap between children, in dp. */
    float spacing();
}
