// Stand-in for Compose's TextAlign value class (R8 name D0.g): 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
package D0;

import android.view.Gravity;

public class g {
    public final int a;

    public g(int value) {
        this.a = value;
    }

    public int gravity() {
        switch (a) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            default:
                // Justify (4) lands here as START, unlike Compose's stretched justified lines.
                return Gravity.START;
        }
    }
}
