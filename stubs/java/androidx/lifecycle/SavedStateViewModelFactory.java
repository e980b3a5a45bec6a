// Stand-in for AndroidX's SavedStateViewModelFactory: builds a view model through its (Application) constructor,
// or its no-argument one.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class SavedStateViewModelFactory implements a0_2 {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public ViewModel create(Class modelClass, D.t_2 extras) {
        try {
            try {
                // SavedStateHandle constructors are never tried, unlike AndroidX's factory, which
                // also builds through them.
                return (ViewModel) modelClass.getConstructor(Application.class).newInstance(this.application);
            } catch (NoSuchMethodException e) {
                return (ViewModel) modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
