// Stand-in for Compose's AnnotatedString.Builder under its readable name: text is appended to `text`, and
// addStyle marks a range with a span style; build() turns them into Android spans.
package styled;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;

public final class StyledTextBuilder {
    public final StringBuilder text = new StringBuilder();
    private final ArrayList<Object[]> ranges = new ArrayList<>();

    public void addStyle(TextSpanStyle style, int start, int end) {
        ranges.add(new Object[]{style, start, end});
    }

    private CharSequence spans() {
        SpannableString spannable = new SpannableString(text.toString());
        for (Object[] range : ranges) {
            TextSpanStyle style = (TextSpanStyle) range[0];
            int start = (Integer) range[1];
            int end = (Integer) range[2];
            if (style.color != 0L) {
                spannable.setSpan(new ForegroundColorSpan(Y.l_2.v(style.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (v2.a_2.isSpecified(style.fontSize)) {
                // Sizes are given in dp, so unlike Compose's sp they ignore the user's font scale.
                spannable.setSpan(new AbsoluteSizeSpan(Math.round(v2.a_2.value(style.fontSize)), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Only weights of 600 or more take effect, as plain bold; Compose keeps the exact
            // weight.
            if (style.fontWeight instanceof x0.z_2 && ((x0.z_2) style.fontWeight).a >= 600) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public StyledText build() {
        return new StyledText(spans());
    }
}
