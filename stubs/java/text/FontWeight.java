// Stand-in for Compose's FontWeight under another readable name (x0.z_2 implements it); the constants are x0.z_2's.
package text;

public interface FontWeight extends font.Weight {
    FontWeight NORMAL = x0.z_2.i;
    FontWeight BOLD = x0.z_2.l;
}
