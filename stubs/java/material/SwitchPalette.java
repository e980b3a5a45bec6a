// Stand-in for Material3's SwitchColors (readable name; E.o0_2 implements it).
package material;

public interface SwitchPalette {
}
