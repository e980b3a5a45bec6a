/*
 * Zero-argument callback whose target is cast according to the variant. Variant 0 sets a boolean
 * state to true, variants 1 and 2 reset a float state to zero, and any other variant treats the
 * target as a Context. That last path updates widgets with the current schedule and then schedules
 * the next refresh. It logs any exception as a warning and clears Files.refreshing on every exit.
 */
package prayer.ui;

import android.content.Context;
import android.util.Log;

import app.compat.ComponentHolder;

import compose.MutableState;

import result.Results;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;


import util.Files;

public final class WidgetRefreshTask implements Function0 {
    public final int variant;
    public final Object target;

    public WidgetRefreshTask(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        Object result;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                break;
            case 1:
                MutableState offsetState = (MutableState) this.target;
                Float zero = Float.valueOf(0.0f);
                offsetState.setValue(zero);
                break;
            case 2:
                MutableState offsetState2 = (MutableState) this.target;
                Float zero2 = Float.valueOf(0.0f);
                offsetState2.setValue(zero2);
                break;
            default:
                Context context = (Context) this.target;
                try {
                    try {
                        // The widgets are updated before the next refresh is scheduled; if the
                        // update throws, scheduling is skipped for this call.
                        Files.updateWidgets(context, new ComponentHolder(context).resolveCurrentSchedule());
                        Files.scheduleRefresh(context);
                        result = unit;
                    } catch (Throwable th) {
                        result = Files.createFailure(th);
                    }
                    // The success result is Unit, for which exceptionOrNull gives null, so only a
                    // caught throwable is logged.
                    Throwable failure = Results.exceptionOrNull(result);
                    if (failure != null) {
                        Log.w("WidgetUpdater", "forceRefresh failed: " + failure.getMessage());
                    }
                    break;
                } finally {
                    Files.refreshing = false;
                }
        }
        return unit;
    }
}
