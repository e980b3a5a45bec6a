// Stand-in for Compose's Arrangement.Vertical (readable name; w.d_2 implements it).
package foundation;

public interface VerticalArrange extends layout.VerticalArrangement {
}
