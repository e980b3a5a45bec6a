// Stand-in for Compose's SuspendingPointerInputFilterKt (R8 name f0.w_2): `a(modifier, key, block)` =
// pointerInput(key, block), started on the view the modifier lands on.
package f0;

import android.view.View;
import kotlin.jvm.functions.Function2;

public final class w_2 {
    private w_2() {
    }

    public static S.ModifierChain a(S.n_2 modifier, Object key, Function2 block) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                // The key is ignored here; Compose restarts the block when it changes.
                block.invoke(new PointerInputScope(view), PointerInputScope.COMPLETION);
            }
        });
    }
}
