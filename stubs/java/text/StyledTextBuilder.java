// Stand-in for Compose's AnnotatedString.Builder under another readable name (a styled.StyledTextBuilder whose
// text buffer is also called `chars`).
package text;

public class StyledTextBuilder extends styled.StyledTextBuilder {
    public final StringBuilder chars = this.text;

    @Override
    public StyledText build() {
        return new StyledText(spans());
    }
}
