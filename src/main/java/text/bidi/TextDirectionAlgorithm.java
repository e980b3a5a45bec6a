package text.bidi;

/**
 * Decides a text's direction from its characters. FIRST_STRONG takes the direction of the first
 * strongly directional character: left-to-right letters give LTR, right-to-left and Arabic
 * letters give RTL, and text without any gives UNKNOWN.
 */
public final class TextDirectionAlgorithm {
    public static final int RTL = 0;
    public static final int LTR = 1;
    public static final int UNKNOWN = 2;

    public static final TextDirectionAlgorithm FIRST_STRONG = new TextDirectionAlgorithm();

    private TextDirectionAlgorithm() {
    }

    /** Returns RTL, LTR or UNKNOWN for the count characters of text from start. */
    public int checkRtl(CharSequence text, int start, int count) {
        int end = start + count;
        for (int i = start; i < end; ) {
            // A surrogate pair is one character: a supplementary right-to-left letter counts.
            int codePoint = Character.codePointAt(text, i);
            i += Character.charCount(codePoint);
            switch (Character.getDirectionality(codePoint)) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return LTR;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return RTL;
                default:
                    break;
            }
        }
        return UNKNOWN;
    }
}
