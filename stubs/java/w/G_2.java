// Stand-in for Compose's RowScope (R8 name w.G_2); `a()` is weight(1f).
package w;

import android.view.View;
import android.widget.LinearLayout;

public interface G_2 {
    static S.ModifierChain a() {
        return new S.ModifierChain() {
            @Override
            protected void apply(View view, LinearLayout.LayoutParams params) {
                params.weight = 1.0F;
            }
        };
    }
}
