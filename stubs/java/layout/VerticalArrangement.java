// Stand-in for Compose's Arrangement.Vertical (readable name; w.d_2 implements it).
package layout;

public interface VerticalArrangement {
}
