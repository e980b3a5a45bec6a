// Stand-in for Compose's Arrangement.Horizontal (readable name; w.a_2 implements it).
package foundation;

public interface HorizontalArrange extends layout.HorizontalArrangement {
}
