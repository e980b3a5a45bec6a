// Stand-in for Compose's FontFamily (readable name; the x0 font families implement it).
package text;

public interface FontFamily {
}
