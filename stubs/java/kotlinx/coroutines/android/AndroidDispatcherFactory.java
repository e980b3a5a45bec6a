// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory (not served here): kotlinx-coroutines-core
// looks this class up by name on Android and takes Dispatchers.Main from it (the main-Looper dispatcher).
package kotlinx.coroutines.android;

import android.os.Looper;

import java.util.List;

import dispatching.DispatcherContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    public AndroidDispatcherFactory() {
    }

    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return new DispatcherContext(Looper.getMainLooper());
    }

    @Override
    public String hintOnError() {
        return null;
    }
}
