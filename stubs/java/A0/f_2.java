// Stand-in for Compose's emoji-loaded callback (R8 name A0.f_2): once the emoji data has loaded it sets the pending
// state to true and leaves a settled A0.j(true) as its owner's value.
package A0;

import app.compat.CompatWrapper;
import emoji.InitCallback;

public final class f_2 extends InitCallback {
    public final G.Z_2 a;
    public final CompatWrapper b;

    public f_2(G.Z_2 loaded, CompatWrapper owner) {
        a = loaded;
        b = owner;
    }

    @Override
    public void onInitialized() {
        a.setValue(Boolean.TRUE);
        b.value = new j(true);
    }
}
