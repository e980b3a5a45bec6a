// Stand-in for Compose's AnnotatedString under another readable name (a styled.StyledText).
package text;

public class StyledText extends styled.StyledText {

    public StyledText(CharSequence spanned) {
        super(spanned);
    }
}
