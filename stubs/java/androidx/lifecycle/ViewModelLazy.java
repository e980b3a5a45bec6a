// Stand-in for AndroidX's ViewModelLazy: the owner's view model of a class, taken from its store or made by its
// factory (with its creation extras) and kept there.
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements Lazy<ViewModel> {
    public final Class modelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(Class modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public ViewModel getValue() {
        if (this.cached == null) {
            c0_2 store = (c0_2) this.storeProducer.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + this.modelClass.getName();
            ViewModel viewModel = store.get(key);
            if (!this.modelClass.isInstance(viewModel)) {
                viewModel = ((a0_2) this.factoryProducer.invoke()).create(this.modelClass, (D.t_2) this.extrasProducer.invoke());
                store.put(key, viewModel);
            }
            this.cached = viewModel;
        }
        return this.cached;
    }

    @Override
    public boolean isInitialized() {
        return this.cached != null;
    }
}
