/*
 * Wraps text with Unicode direction marks and, when needed, an explicit embedding, so that it
 * reads correctly inside a surrounding left-to-right or right-to-left context. Two static scanners
 * classify characters by Java directionality code and track embedding and override marks.
 * getEntryDirection finds the direction the text starts with and getExitDirection the one it ends
 * with; both return -1 for left-to-right, 1 for right-to-left and 0 when undecided. unicodeWrap
 * combines them with the shared heuristics to choose what goes before and after the text.
 */
package text.bidi;

import android.text.SpannableStringBuilder;

import direction.TextDirectionHeuristicCompat;

public final class BidiFormatter {
    public static final BidiFormatter defaultLtr;
    public static final BidiFormatter defaultRtl;
    /**
     * LRM and RLM, invisible marks added at a text boundary to fix the direction there.
     */
    public static final String ltrMark;
    public static final String rtlMark;
    public final boolean isRtlContext;

    static {
        ltrMark = Character.toString('\u200e');
        rtlMark = Character.toString('\u200f');
        defaultLtr = new BidiFormatter(false);
        defaultRtl = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    /**
     * Scans forward for the first strong character at embedding depth 0. Codes 0, 1 and 2 are
     * Character's left-to-right, right-to-left and right-to-left Arabic values; 9 is boundary
     * neutral and is skipped.
     */
    public static int getEntryDirection(CharSequence str) {
        DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.pos = 0;
        int embeddings = 0;
        int isResolved = 0;
        int state = 0;
        while (scanner.pos < scanner.length && state == 0) {
            CharSequence charSequence = scanner.text;
            int pos = scanner.pos;
            scanner.currentChar = charSequence.charAt(pos);
            byte dir;
            if (Character.isHighSurrogate(scanner.currentChar)) {
                int codePoint = Character.codePointAt(charSequence, scanner.pos);
                scanner.pos += Character.charCount(codePoint);
                dir = Character.getDirectionality(codePoint);
            } else {
                scanner.pos++;
                char c = scanner.currentChar;
                dir = c < 1792 ? DirectionalityScanner.LOW_CHAR_DIRECTIONALITY[c] : Character.getDirectionality(c);
            }

            if (dir == 0) {
                if (embeddings == 0) {
                    return -1;
                }
            } else {
                if (dir == 1 || dir == 2) {
                    if (embeddings == 0) {
                        return 1;
                    }
                }
                if (dir == 9) {
                    continue;
                }

                switch (dir) {
                    case 14: // LRE
                    case 15: // LRO
                        embeddings++;
                        isResolved = -1;
                        continue;
                    case 16: // RLE
                    case 17: // RLO
                        embeddings++;
                        isResolved = 1;
                        continue;
                    case 18: // PDF
                        embeddings--;
                        isResolved = 0;
                        continue;
                }
            }
            // Any other character, including a strong one inside an embedding, stores the current
            // depth here. A nonzero depth ends the loop, so neutrals at depth 0 keep the scan
            // going.
            state = embeddings;
        }

        if (state == 0) return 0;
        // isResolved holds the last opener seen, reset to 0 by a later PDF; only in that case is
        // the backward walk needed.
        if (isResolved != 0) return isResolved;

        // Walk back looking for the embedding that opened the first strong character's level
        while (scanner.pos > 0) {
            // For example, with RLE, LRE, PDF, a: the forward pass stops at a with state 1 and
            // isResolved 0. Walking back, PDF raises the depth to 2, LRE lowers it to 1, and RLE
            // at depth 1 returns 1.
            switch (scanner.previousDirectionality()) {
                case 14: // LRE
                case 15: // LRO
                    if (state == embeddings) return -1;
                    break;
                case 16: // RLE
                case 17: // RLO
                    if (state == embeddings) return 1;
                    break;
                case 18: // PDF
                    embeddings++;
                    continue;
                default:
                    continue;
            }
            embeddings--;
        }
        return 0;
    }

    /**
     * Scans backward from the end. A strong character at depth 0 decides at once; otherwise state
     * keeps the depth of the first content met inside an embedding, and the opener found at that
     * depth gives the answer. Going backward, PDF opens a level and each opener closes one. For
     * example, with RLE, x, PDF and x left-to-right: PDF sets depth 1, x sets state to 1, and RLE
     * at depth 1 returns 1. Empty text returns 0.
     */
    public static int getExitDirection(CharSequence str) {
        DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.pos = scanner.length;
        int embeddings = 0;
        int state = 0;
        while (true) {
            if (scanner.pos <= 0) return 0;

            byte dir = scanner.previousDirectionality();
            if (dir == 0) {
                if (embeddings == 0) return -1;
                if (state == 0) state = embeddings;
                continue;
            }

            if (dir == 1 || dir == 2) {
                if (embeddings == 0) return 1;
                if (state == 0) state = embeddings;
            } else if (dir == 9) {
                continue;
            } else {
                switch (dir) {
                    case 14: // LRE
                    case 15: // LRO
                        if (embeddings == state) return -1;
                        embeddings--;
                        break;
                    case 16: // RLE
                    case 17: // RLO
                        if (embeddings == state) return 1;
                        embeddings--;
                        break;
                    case 18: // PDF
                        embeddings++;
                        break;
                    default:
                        if (state == 0) state = embeddings;
                        break;
                }
            }
        }
    }

    /**
     * Returns null for null input. The text's own direction comes from FIRST_STRONG_LTR. Text
     * whose direction differs from the context is wrapped in RLE (U+202B) or LRE (U+202A) and
     * closed by PDF (U+202C). In an LTR context, RTL-detected text becomes entry mark, U+202B,
     * text, U+202C, exit mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        TextDirectionHeuristicCompat defaultDirection = TextDirectionHeuristics.FIRST_STRONG_LTR;
        if (str == null) return null;

        boolean isTextRtl = defaultDirection.isRtl(str, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();

        TextDirectionHeuristicCompat localHeuristic = isTextRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        boolean isTextRtlLocal = localHeuristic.isRtl(str, str.length());

        // In an RTL context RLM is added unless the text is judged RTL and does not start
        // left-to-right. In an LTR context LRM is added when the text is judged RTL or starts
        // right-to-left. Otherwise no mark is added.
        String entryMark = isRtlContext ?
                (!isTextRtlLocal || getEntryDirection(str) == -1 ? rtlMark : "") :
                (isTextRtlLocal || getEntryDirection(str) == 1 ? ltrMark : "");

        result.append(entryMark);

        if (isTextRtl != isRtlContext) {
            result.append(isTextRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }

        boolean isTextRtlExit = (isTextRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(str, str.length());

        // The same rule applied to the end of the text, using getExitDirection.
        String exitMark = isRtlContext ?
                (!isTextRtlExit || getExitDirection(str) == -1 ? rtlMark : "") :
                (isTextRtlExit || getExitDirection(str) == 1 ? ltrMark : "");

        result.append(exitMark);
        return result;
    }
}
