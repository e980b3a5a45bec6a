// Stand-in for AndroidX's ViewModelStore (R8 name androidx.lifecycle.c0_2): the view models of one owner by key.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class c0_2 {
    private final Map<String, ViewModel> map = new HashMap<>();

    public final ViewModel get(String key) {
        return this.map.get(key);
    }

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = this.map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final void clear() {
        for (ViewModel viewModel : this.map.values()) {
            viewModel.clear();
        }
        this.map.clear();
    }
}
