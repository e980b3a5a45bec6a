// Stand-in for AndroidX's ViewModelLazy: the owner's view model of a class, got once through the ViewModelProvider
// (CompatWrapper kind 20) from its store, factory and creation extras.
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
            // The project's ViewModelProvider is CompatWrapper kind 20 (a TaggedHolder): it takes the model from the
            // store or makes it with the factory.
            app.compat.CompatWrapper provider = new app.compat.CompatWrapper((c0_2) this.storeProducer.invoke(), (a0_2) this.factoryProducer.invoke(), (D.t_2) this.extrasProducer.invoke());
            this.cached = ((app.compat.TaggedHolder) provider.value).get(this.modelClass);
        }
        return this.cached;
    }

    @Override
    public boolean isInitialized() {
        return this.cached != null;
    }
}
