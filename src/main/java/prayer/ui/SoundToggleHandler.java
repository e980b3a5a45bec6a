/*
 * Sound switch callback run on the calling thread in a fixed order. It first sets soundState, then
 * saves the flag with apply(), and last launches ClearNotificationChannels through
 * androidx.lifecycle.s_2. The coroutine scope comes from the activity lifecycle's AtomicReference.
 * If that reference is empty, a scope built from a SupervisorJob and the immediate main dispatcher
 * is published by compareAndSet.
 */
package prayer.ui;

import android.content.Context;

import G.Z_2;

import com.torriza.adzan.MainActivity;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Sound switch callback. It updates the on-screen state, stores the choice, then starts
 * ClearNotificationChannels with the new value.
 */
public final class SoundToggleHandler implements Function1 {
    public final MainActivity activity;
    public final Z_2 soundState;

    public SoundToggleHandler(MainActivity activity, Z_2 soundState) {
        this.activity = activity;
        this.soundState = soundState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws when it is unboxed into enabled, before soundState is changed or
        // anything is saved.
        Boolean enabledValue = (Boolean) obj;
        boolean enabled = enabledValue;
        this.soundState.setValue(enabledValue);
        MainActivity activity = this.activity;
        // The file name and key must match wherever else this setting is read.
        activity.getSharedPreferences("adzan_notification_prefs", Context.MODE_PRIVATE).edit().putBoolean("sound_enabled", enabled).apply();
        androidx.lifecycle.B_2 lifecycle = activity.e;
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        // Reuse the lifecycle's coroutine scope, creating and registering it on first use
        androidx.lifecycle.u_2 lifecycleScope;
        findScope:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            lifecycleScope = (androidx.lifecycle.u_2) scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext scopeContext = job.plus(Dispatchers.getMain().getImmediate());
            lifecycleScope = new androidx.lifecycle.u_2(lifecycle, scopeContext);
            do {
                // If another thread publishes a scope first, compareAndSet fails. The inner loop
                // then exits because the reference is non-null, and the outer loop picks up that
                // scope; the locally built scope is dropped without any launch.
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    // Only the scope that wins compareAndSet gets this t_2 launch, so it runs at
                    // most once per published scope.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new androidx.lifecycle.t_2(lifecycleScope, null));
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }
        // Receives the same unboxed value that was just written to preferences and to soundState.
        ClearNotificationChannels saveTask = new ClearNotificationChannels(activity, enabled, null);
        // Launched with EmptyCoroutineContext, so the coroutine runs in lifecycleScope's own
        // context. That is the immediate main dispatcher whenever the scope was built above.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.s_2(lifecycleScope, saveTask, null));
        return Unit.INSTANCE;
    }
}
