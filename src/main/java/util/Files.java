/*
 * Holds the static helpers for the prayer widgets plus thin wrappers over Kotlin's Result and
 * CoroutineContext. updateWidgets turns a PrayerUiState into the text of every placed widget.
 * scheduleRefresh reads the cached state to choose when the next widget_refresh broadcast reaches
 * AlarmReceiver. The volatile refreshing flag is the only shared state, and other classes read and
 * write it.
 */
package util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.compat.ComponentHolder;
import app.prayer.NextPrayer;
import app.prayer.PrayerDisplayState;
import app.prayer.PrayerSlot;
import app.prayer.PrayerUiState;
import app.prayer.PrayerUtilsKt;

import com.torriza.adzan.R;
import com.torriza.adzan.receiver.AlarmReceiver;
import com.torriza.adzan.widget.PrayerWidgetProvider;

import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;

/**
 * The app's shared helpers: the widget refresh flag, writing the schedule into the widgets, the next widget
 * refresh alarm, and the result and coroutine-context helpers the services use.
 */
public final class Files {
    /** True while a widget refresh runs; AlarmReceiver and BootReceiver start no second one. */
    public static volatile boolean refreshing;

    /** Request code of the widget_refresh alarm. */
    public static final int WIDGET_REFRESH_REQUEST = 9000;

    private Files() {
    }

    /**
     * failure and createFailure both return the failure value that ResultKt.createFailure builds;
     * throwOnFailure rethrows the exception held in such a value and returns normally for a
     * success.
     */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * With context.plus, elements of job replace elements of context that have the same key, so
     * any Job already in context is replaced.
     */
    public static CoroutineContext plusJob(CoroutineContext context, CoroutineContext job) {
        return context.plus(job);
    }

    /** Writes city, date, the next prayer and the day's schedule (current prayer marked) into every widget. */
    public static void updateWidgets(Context context, PrayerUiState state) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, PrayerWidgetProvider.class));
        // With no widget placed there is nothing to build; a null or empty id array both end here.
        if (ids == null || ids.length == 0) {
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        PrayerDisplayState current = PrayerUtilsKt.resolveCurrentPrayer(now, state.todayDay, state.tomorrowDay);
        NextPrayer next = state.nextPrayer;
        // An empty todayLabel leaves only the city; city "A" with label "B" gives "A • B".
        String header = state.todayLabel.isEmpty() ? state.cityName : state.cityName + " • " + state.todayLabel;
        // When there is no next prayer, the line shows statusText instead.
        String nextText = next != null ? next.name.label + " " + PrayerUtilsKt.formatTime(next.dateTime.toLocalTime()) : state.statusText;
        StringBuilder schedule = new StringBuilder();
        if (state.currentDay != null) {
            for (PrayerSlot slot : state.currentDay.slots) {
                // Slots without a time are left out, and a newline goes only between entries, so
                // the text never ends with one.
                if (slot.time == null) {
                    continue;
                }
                if (schedule.length() > 0) {
                    schedule.append('\n');
                }
                // A slot is marked only when its prayer is the current one and the current
                // prayer's date equals the shown day's date, so the same prayer on another day
                // stays unmarked.
                boolean marked = current != null && current.prayer == slot.name && current.dateTime.toLocalDate().equals(state.currentDay.date);
                schedule.append(marked ? "▶ " : "   ").append(slot.name.label).append("  ").append(PrayerUtilsKt.formatTime(slot.time));
            }
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_prayer);
        views.setTextViewText(R.id.widget_city, header);
        views.setTextViewText(R.id.widget_next, nextText);
        views.setTextViewText(R.id.widget_schedule, schedule.toString());
        // One RemoteViews is sent to all widget ids in a single call.
        manager.updateAppWidget(ids, views);
    }

    /** Sets the next widget_refresh alarm: a minute after the next cached prayer, or in an hour without one. */
    public static void scheduleRefresh(Context context) {
        LocalDateTime now = LocalDateTime.now();
        // By default the alarm is one hour from now.
        LocalDateTime at = now.plusHours(1L);
        PrayerUiState cached = new ComponentHolder(context).loadCachedNow();
        // The next prayer is used only when it falls strictly between now and that hour: at 12:00,
        // a prayer at 12:20 sets the alarm for 12:21, while one at 13:30 leaves it at 13:00.
        if (cached != null && cached.nextPrayer != null && cached.nextPrayer.dateTime.isAfter(now) && cached.nextPrayer.dateTime.isBefore(at)) {
            at = cached.nextPrayer.dateTime.plusMinutes(1L);
        }
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra("type", "widget_refresh");
        // The fixed request code and FLAG_UPDATE_CURRENT yield the same PendingIntent on every
        // call, so AlarmManager.set replaces the earlier widget_refresh alarm rather than adding
        // another.
        PendingIntent pending = PendingIntent.getBroadcast(context, WIDGET_REFRESH_REQUEST, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device, so the alarm is delivered at the first wake after the
        // time; set is not exact, so delivery may also come somewhat later.
        alarmManager.set(AlarmManager.RTC, at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), pending);
    }
}
