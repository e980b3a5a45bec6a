// Stand-in for Compose's Alignment companion (R8 name S.b_2).
package S;

import android.view.Gravity;

/**
 * Gravity flags here, unlike Compose's bias-based alignments.
 */
public final class b_2 {
    public static final f_2 e = new f_2(Gravity.CENTER);
    public static final f_2 g = new f_2(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final e_2 h = new e_2(Gravity.TOP);
    public static final e_2 i = new e_2(Gravity.CENTER_VERTICAL);
    public static final d_2 k = new d_2(Gravity.START);
    public static final d_2 l = new d_2(Gravity.END);

    private b_2() {
    }
}
