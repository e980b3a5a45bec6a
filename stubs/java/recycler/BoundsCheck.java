// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags: which child/parent edge comparisons must hold.
// Each comparison has 3 bits (1 greater, 2 equal, 4 less): child start vs parent start at bit 0, child start vs
// parent end at bit 4, child end vs parent start at bit 8, child end vs parent end at bit 12.
package recycler;

public final class BoundsCheck {

    /** The child lies wholly inside the parent. */
    public static final int FULLY_VISIBLE = (1 | 2) | (4 | 2) << 12;
    /** Some part of the child lies inside the parent. */
    public static final int PARTLY_VISIBLE = 4 << 4 | 1 << 8;

    private static final int START_VS_START = 0;
    private static final int START_VS_END = 4;
    private static final int END_VS_START = 8;
    private static final int END_VS_END = 12;

    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int checkFlags;

    /**
     * True when every comparison that checkFlags names gives one of the outcomes it allows.
     */
    public boolean passes() {
        return holds(START_VS_START, childStart, parentStart) && holds(START_VS_END, childStart, parentEnd)
                && holds(END_VS_START, childEnd, parentStart) && holds(END_VS_END, childEnd, parentEnd);
    }

    private boolean holds(int shift, int child, int parent) {
        int allowed = (checkFlags >> shift) & 7;
        if (allowed == 0) {
            return true;
        }
        int outcome = child > parent ? 1 : child == parent ? 2 : 4;
        return (allowed & outcome) != 0;
    }
}
