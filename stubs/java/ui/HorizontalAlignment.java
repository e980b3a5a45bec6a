// Stand-in for Compose's Alignment.Horizontal (readable name; S.d_2 implements it).
package ui;

public interface HorizontalAlignment {
}
