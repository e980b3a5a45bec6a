// Stand-in for Compose's SpanStyle under another readable name (a styled.TextSpanStyle).
package text;

public class TextSpanStyle extends styled.TextSpanStyle {

    public TextSpanStyle(long color, long fontSize, font.Weight fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults);
    }
}
