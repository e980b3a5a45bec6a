/*
 * Coroutine body that deletes three notification channels by id and then calls
 * Helpers.createNotificationChannels with the activity as context. invoke makes a fresh copy
 * through create and runs invokeSuspend straight away; the body has no suspension point, so it
 * finishes in that one call.
 */
package prayer.ui;

import android.app.NotificationManager;
import android.content.Context;

import com.torriza.adzan.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import helpers.Helpers;

import kotlinx.coroutines.CoroutineScope;

import util.Files;

public final class ClearNotificationChannels extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final MainActivity activity;
    public final boolean enabled;

    public ClearNotificationChannels(MainActivity mainActivity, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.enabled = enabled;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // create copies the activity and flag into a new instance bound to the given continuation,
        // so each run starts from fresh coroutine state.
        ClearNotificationChannels task = (ClearNotificationChannels) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearNotificationChannels task = new ClearNotificationChannels(this.activity, this.enabled, continuation);
        task.receiver = obj;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Files.throwOnFailure(obj);
        Context context = this.activity;
        try {
            // getSystemService(Class) needs API 23 or later; a null manager skips both the
            // deletion and the re-creation.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // The channels are deleted before they are created again, because creating a
                // channel whose id still exists keeps that channel's existing user-visible
                // settings.
                notificationManager.deleteNotificationChannel("adzan_prayer");
                notificationManager.deleteNotificationChannel("adzan_beep");
                notificationManager.deleteNotificationChannel("adzan_silent");
                Helpers.createNotificationChannels(context);
            }
        } catch (Throwable th) {
            Files.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
