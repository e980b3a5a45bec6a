// Stand-in for Material3's Text under readable names: plain and styled (AnnotatedString) text, handed on to E.J0_2.b.
package material;

import kotlin.jvm.functions.Function1;

public final class Texts {

    private Texts() {
    }

    public static void text(String text, S.n_2 modifier, long color, long fontSize, font.Weight fontWeight,
            text.FontFamily fontFamily, long letterSpacing, D0.g textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, styled.TextLook style, G.o_2 composer, int changed,
            int changed1, int defaults) {
        E.J0_2.b(text, modifier, color, fontSize, (x0.z_2) fontWeight, (x0.r_2) fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, (s0.v_2) style, composer, changed, changed1,
                defaults);
    }

    /** Text(AnnotatedString): the spans carry the ranges' colours and weights. */
    public static void styledText(styled.StyledText text, S.n_2 modifier, long color, long fontSize,
            text.FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map inlineContent, Function1 onTextLayout, styled.TextLook style,
            G.o_2 composer, int changed, int changed1, int defaults) {
        // Font weight and alignment go in as null, and inlineContent and onTextLayout are dropped,
        // so onTextLayout is never called; Compose's Text calls it after each layout.
        E.J0_2.b(text.spanned, modifier, color, fontSize, null, (x0.r_2) fontFamily, letterSpacing, null, lineHeight,
                overflow, softWrap, maxLines, minLines, (s0.v_2) style, composer, changed, changed1, defaults);
    }

    public static void annotatedText(styled.StyledText text, S.n_2 modifier, long color, long fontSize,
            text.FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map inlineContent, Function1 onTextLayout, styled.TextLook style,
            G.o_2 composer, int changed, int changed1, int defaults) {
        styledText(text, modifier, color, fontSize, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
