// Stand-in for Compose's TextPreparedSelection (R8 name C.O_2): the text (g.e) and the selection f (a TextRange: start
// in the high 32 bits, end, the cursor, in the low 32), with the positions a delete command needs.
package C;

public class O_2 {
    public final long f;
    public final Text g;

    public O_2(String text, long selection) {
        f = selection;
        g = new Text(text);
    }

    private int cursor() {
        return (int) (f & 0xFFFFFFFFL);
    }

    /** Start of the word before the cursor. */
    public Integer e() {
        String text = g.e;
        int index = cursor();
        while (index > 0 && !Character.isLetterOrDigit(text.charAt(index - 1))) {
            index--;
        }
        while (index > 0 && Character.isLetterOrDigit(text.charAt(index - 1))) {
            index--;
        }
        return index;
    }

    /** End of the word after the cursor. */
    public Integer d() {
        String text = g.e;
        int index = cursor();
        while (index < text.length() && !Character.isLetterOrDigit(text.charAt(index))) {
            index++;
        }
        while (index < text.length() && Character.isLetterOrDigit(text.charAt(index))) {
            index++;
        }
        return index;
    }

    /** Start of the cursor's line. */
    public Integer c() {
        // Lines end here only at '\n'. Compose's TextPreparedSelection takes line bounds from its
        // text layout, so soft-wrapped lines differ.
        return g.e.lastIndexOf('\n', cursor() - 1) + 1;
    }

    /** End of the cursor's line. */
    public Integer b() {
        int end = g.e.indexOf('\n', cursor());
        return end < 0 ? g.e.length() : end;
    }

    /** Stand-in for Compose's AnnotatedString: its plain text is e. */
    public static final class Text {
        public final String e;

        public Text(String text) {
            e = text;
        }
    }
}
