// Stand-in for Compose's SuspendingPointerInputFilterKt (R8 name f0.w_2): `a(modifier, key, block)` =
// pointerInput(key, block), started on the view the modifier lands on.
package f0;

import android.view.View;

public final class w_2 {
    private w_2() {
    }

    public static S.ModifierChain a(S.n_2 modifier, Object key, s2.e_2 block) {
        return S.ModifierChain.then(modifier, new S.ModifierChain() {
            @Override
            protected void apply(View view) {
                block.f(new PointerInputScope(view), PointerInputScope.COMPLETION);
            }
        });
    }
}
