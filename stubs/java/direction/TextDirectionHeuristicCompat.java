// Stand-in for AndroidX's TextDirectionHeuristicsCompat heuristic: decides whether text is right-to-left with its
// algorithm (text.bidi.TextDirectionAlgorithm), falling back to its default direction when the algorithm is null
// or finds no strong character.
package direction;

import text.bidi.TextDirectionAlgorithm;

public final class TextDirectionHeuristicCompat {
    private final TextDirectionAlgorithm algorithm;
    private final boolean defaultIsRtl;

    public TextDirectionHeuristicCompat(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    /** Whether the first length characters of text read right-to-left. */
    public boolean isRtl(CharSequence text, int length) {
        if (text == null || length < 0 || length > text.length()) {
            throw new IllegalArgumentException();
        }
        if (algorithm == null) {
            return defaultIsRtl;
        }
        // Always checks from index 0; the AndroidX heuristic's isRtl also takes a start offset.
        switch (algorithm.checkRtl(text, 0, length)) {
            case TextDirectionAlgorithm.RTL:
                return true;
            case TextDirectionAlgorithm.LTR:
                return false;
            default:
                return defaultIsRtl;
        }
    }
}
