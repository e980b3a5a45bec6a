/*
 * Classifies a stretch of text as RTL, LTR or UNKNOWN from the first character whose
 * directionality is strong, and stops as soon as it finds one. FIRST_STRONG is the only instance,
 * and the result is an int so the undecided case has a value of its own.
 */
package text.bidi;

/**
 * Decides a text's direction from its characters. FIRST_STRONG takes the direction of the first
 * strongly directional character: left-to-right letters and the LRE/LRO controls give LTR,
 * right-to-left and Arabic letters and the RLE/RLO controls give RTL, and text without any gives UNKNOWN.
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
        // Reads text from start up to start + count, excluding the end; a count of 0 returns
        // UNKNOWN at once.
        int end = start + count;
        for (int i = start; i < end; ) {
            // A surrogate pair is one character: a supplementary right-to-left letter counts.
            int codePoint = Character.codePointAt(text, i);
            i += Character.charCount(codePoint);
            // Digits, punctuation, spaces and other weak or neutral types fall to default and are
            // skipped, so "12 abc" gives LTR at 'a' and "12 !" gives UNKNOWN.
            switch (Character.getDirectionality(codePoint)) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    return LTR;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    return RTL;
                default:
                    break;
            }
        }
        return UNKNOWN;
    }
}
