// Stand-in for Compose's Spacer under the R8 name f2.a_2: `c(composer, modifier)` an empty view sized by modifier.
package f2;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static void c(G.o_2 composer, S.n_2 modifier) {
        composer.emitView(new View(composer.context()), modifier);
    }
}
