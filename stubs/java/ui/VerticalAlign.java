// Stand-in for Compose's Alignment.Vertical (readable name; S.e_2 implements it).
package ui;

public interface VerticalAlign extends VerticalAlignment {
}
