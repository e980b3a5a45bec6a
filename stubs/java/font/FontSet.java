// Stand-in for Compose's FontFamily (readable name; the x0 font families implement it).
package font;

public interface FontSet extends text.FontFamily {
}
