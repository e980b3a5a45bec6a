// Stand-in for Compose's SpanStyle under its readable name: the colour, size and weight a text range takes (the
// other arguments of Compose's constructor are accepted and left unused; defaults marks defaulted ones).
package styled;

public class TextSpanStyle {
    public final long color;
    public final long fontSize;
    public final font.Weight fontWeight;

    public TextSpanStyle(long color, long fontSize, font.Weight fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
        this.color = (defaults & 1) != 0 ? 0L : color;
        this.fontSize = (defaults & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (defaults & 4) != 0 ? null : fontWeight;
    }
}
