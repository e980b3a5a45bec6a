// Stand-in for AndroidX's ViewModel: an object kept in a ViewModelStore (c0_2) and told when the store clears it.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    public final void clear() {
        // Only calls onCleared; AndroidX's clear also closes the closeables added to the model.
        onCleared();
    }
}
