/*
 * A zero-argument function whose result depends on the variant fixed at construction, each variant
 * supplying one object or side effect for the held MainActivity. Variants 0 to 2 return values
 * read from the activity, variant 3 builds a SavedStateViewModelFactory, and variant 4 reports
 * that the activity is fully drawn. Variant 5 wraps a fresh variant-4 instance in a DrawnReporter,
 * so fully-drawn reporting runs back through this class. Any other variant builds a BackDispatcher
 * and, on API 33 and later, also starts main-thread work that involves it.
 */
package prayer.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.a0_2;

import com.torriza.adzan.MainActivity;

import components.ActivityRunnable;
import components.BackDispatcher;
import components.DrawnReporter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tasks.MainThreadTask;

public final class ActivitySupplier extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final MainActivity activity;

    public ActivitySupplier(MainActivity mainActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (a0_2) this.activity.v.getValue();
            case 1:
                return this.activity.c();
            case 2:
                return this.activity.a();
            case 3:
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                Intent intent = mainActivity.getIntent();
                // The intent's extras become the factory's default arguments; with no intent the
                // defaults are null instead of causing a crash.
                return new SavedStateViewModelFactory(application, mainActivity, intent != null ? intent.getExtras() : null);
            case 4:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 5:
                MainActivity mainActivity2 = this.activity;
                // The nested variant-4 instance is the callback the reporter holds, so reporting
                // calls reportFullyDrawn on this same activity.
                return new DrawnReporter(mainActivity2.j, new ActivitySupplier(mainActivity2, 4));
            default:
                MainActivity mainActivity3 = this.activity;
                ActivityRunnable activityRunnable = new ActivityRunnable(mainActivity3, 1);
                BackDispatcher backDispatcher = new BackDispatcher(activityRunnable);
                // Only API 33 and above get the extra setup; on older versions the dispatcher is
                // returned with nothing attached.
                if (Build.VERSION.SDK_INT >= 33) {
                    // When already on the main looper the observer is built and handed over at
                    // once; from any other thread a MainThreadTask carrying the activity and
                    // dispatcher is posted to the main looper, so the calling thread does not
                    // matter.
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        androidx.lifecycle.q_2 observer = new androidx.lifecycle.q_2(backDispatcher, 1, mainActivity3);
                        mainActivity3.e.a(observer);
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new MainThreadTask(mainActivity3, 2, backDispatcher));
                    }
                }
                return backDispatcher;
        }
    }
}
