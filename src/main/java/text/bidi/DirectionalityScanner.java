/*
 * Reports the directionality of characters in a CharSequence while stepping an index through it.
 * The shared table answers low code units without a Character call; the scanner's own state is the
 * position and the last code unit read.
 */
package text.bidi;

/**
 * Walks a text one character (or surrogate pair) at a time and reports each one's Unicode
 * directionality. BidiFormatter moves pos forwards itself and walks back with
 * previousDirectionality.
 */
public final class DirectionalityScanner {
    /** Directionality of each code unit below 1792, looked up here instead of through Character. */
    public static final byte[] LOW_CHAR_DIRECTIONALITY = new byte[1792];

    static {
        // Filled once when the class loads; entry c holds the value for code unit c, from 0
        // through 1791.
        for (int c = 0; c < LOW_CHAR_DIRECTIONALITY.length; c++) {
            LOW_CHAR_DIRECTIONALITY[c] = Character.getDirectionality(c);
        }
    }

    public final CharSequence text;
    public final int length;
    public int pos;
    public char currentChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Steps pos back over the character before it and returns its directionality. A low surrogate
     * preceded by its high surrogate is read as one code point and steps back by 2.
     */
    public byte previousDirectionality() {
        // Requires pos > 0, since otherwise charAt(-1) throws. currentChar keeps the last code
        // unit read, even when that unit is half of a pair.
        currentChar = text.charAt(pos - 1);
        if (Character.isLowSurrogate(currentChar)) {
            // For "a" followed by a surrogate pair with pos 3, codePointBefore yields the whole
            // pair and pos drops to 1; a lone low surrogate yields itself and pos drops by 1.
            int codePoint = Character.codePointBefore(text, pos);
            pos -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        pos--;
        char c = currentChar;
        return c < LOW_CHAR_DIRECTIONALITY.length ? LOW_CHAR_DIRECTIONALITY[c] : Character.getDirectionality(c);
    }
}
