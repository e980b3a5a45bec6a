// Stand-in for Material3's Text (R8 name E.J0_2): a TextView with the given colour, size, font, weight, alignment
// and line limit (unspecified values fall back to the style's); like Compose's text, without the font padding.
package E;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class J0_2 {
    private J0_2() {
    }

    public static void b(CharSequence text, S.n_2 modifier, long color, long fontSize, x0.z_2 fontWeight, x0.r_2 fontFamily,
                         long letterSpacing, D0.g textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, s0.v_2 style, G.o_2 composer, int changed, int changed1,
                         int defaults) {
        // This stub ignores letterSpacing, lineHeight, overflow, softWrap and minLines, all of
        // which Material3's Text applies.
        TextView view = new TextView(composer.context());
        view.setText(text);
        view.setIncludeFontPadding(false);
        long shownColor = (color >>> 32) != 0 ? color : style != null ? style.a : 0L;
        if ((shownColor >>> 32) != 0) {
            view.setTextColor(Y.l_2.v(shownColor));
        }
        long size = v2.a_2.isSpecified(fontSize) ? fontSize : style != null ? style.b : 0L;
        if (v2.a_2.isSpecified(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, v2.a_2.value(size));
        }
        boolean bold = fontWeight != null && fontWeight.a >= 600;
        view.setTypeface(fontFamily != null ? fontFamily.typeface(composer.context(), fontWeight) : null,
                bold ? Typeface.BOLD : Typeface.NORMAL);
        if (textAlign != null) {
            view.setGravity(textAlign.gravity());
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        composer.emitView(view, modifier);
    }
}
