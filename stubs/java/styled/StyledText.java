// Stand-in for Compose's AnnotatedString under its readable name: the text with its styled ranges as Android spans.
package styled;

public class StyledText {
    public final CharSequence spanned;

    public StyledText(CharSequence spanned) {
        this.spanned = spanned;
    }

    @Override
    public String toString() {
        return spanned.toString();
    }
}
