// Stand-in for the captured state of BottomSheetBehavior's insets listener: the behavior and whether it takes gesture insets.
package sheet;

public final class InsetsConfig {

    public final Object target;
    public final boolean handleGestureInsets;

    public InsetsConfig(Object target, boolean handleGestureInsets) {
        this.target = target;
        this.handleGestureInsets = handleGestureInsets;
    }
}
