/*
 * Builds four shared direction heuristics once. LTR and RTL carry no algorithm, with a false or
 * true flag, while the two FIRST_STRONG ones pair the first-strong algorithm with the same flags.
 * BidiFormatter uses FIRST_STRONG_LTR, LTR and RTL.
 */
package text.bidi;

import direction.TextDirectionHeuristicCompat;

public abstract class TextDirectionHeuristics {
    public static final TextDirectionHeuristicCompat FIRST_STRONG_LTR;
    public static final TextDirectionHeuristicCompat FIRST_STRONG_RTL;
    public static final TextDirectionHeuristicCompat LTR;
    public static final TextDirectionHeuristicCompat RTL;

    static {
        TextDirectionAlgorithm trinaryAlgorithm = TextDirectionAlgorithm.FIRST_STRONG;
        LTR = new TextDirectionHeuristicCompat((TextDirectionAlgorithm) null, false);
        RTL = new TextDirectionHeuristicCompat((TextDirectionAlgorithm) null, true);
        FIRST_STRONG_LTR = new TextDirectionHeuristicCompat(trinaryAlgorithm, false);
        FIRST_STRONG_RTL = new TextDirectionHeuristicCompat(trinaryAlgorithm, true);
    }
}
