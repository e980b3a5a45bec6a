// Stand-in for Compose's Alignment (readable name; S.f_2 implements it).
package ui;

public interface BoxAlign {
}
