/*
 * Turns the prayer schedule into alarms, and shows and clears the notifications those alarms lead
 * to. scheduleAlarms walks today's and then tomorrow's obligatory slots and passes each future
 * alarm to setAlarm under a request code from notificationId. showPrayerNotification posts through
 * postNotification and leaves a shown mark in the adzan_alarm_state preferences, which
 * handlePrayer removes along with both notifications. An alarm type's position in ALARM_TYPES plus
 * one is also its kind, so the id scheme, ALARM_TYPES and ALARM_OFFSETS have to stay aligned.
 */
package alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import app.prayer.Prayer;
import app.prayer.PrayerDay;
import app.prayer.PrayerSlot;
import app.prayer.PrayerUiState;
import app.prayer.PrayerUtilsKt;

import com.torriza.adzan.R;
import com.torriza.adzan.receiver.AlarmReceiver;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Set;

import notifications.NotificationBuilder;
import notifications.NotificationHelper;

/**
 * Posts and clears the prayer notifications, and sets the alarms AlarmReceiver handles. A prayer's notification
 * ids are (name hash & 0xffff) * 10 + kind: kind 1 the reminder, kind 2 the adzan.
 */
public final class AlarmNotifier {
    public static final int KIND_REMINDER = 1;
    public static final int KIND_PRAYER = 2;
    /** Alarm types in request-code order (the request code is notificationId(prayer, index + 1)). */
    public static final String[] ALARM_TYPES = {"pre", "prayer", "post", "cancel_stale"};
    /** Minutes from the prayer time to each alarm type. */
    public static final long[] ALARM_OFFSETS = {-15L, 0L, 30L, 180L};

    private AlarmNotifier() {
    }

    /**
     * Masking keeps the low 16 bits, so the base is 0 to 65535 and the id is never negative. With
     * low bits 1234 the reminder is 12341 and the adzan 12342. With kinds below 10 the last digit
     * is the kind, so the pre and prayer alarms share their numbers with the reminder and adzan
     * ids.
     */
    public static int notificationId(Prayer prayer, int kind) {
        return (prayer.name().hashCode() & 0xffff) * 10 + kind;
    }

    /**
     * FLAG_AUTO_CANCEL removes the notification when it is tapped; PRIORITY_HIGH matters only
     * below Android 8, where no channel sets the importance.
     */
    public static void postNotification(Context context, String channelId, int id, String title, String text) {
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(text);
        builder.priority = Notification.PRIORITY_HIGH;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL);
        Notification notification = builder.build();
        new NotificationHelper(context).notify(id, notification);
    }

    /** Records when the prayer's notification of this kind was shown; handlePrayer clears the mark with it. */
    public static void markShown(Context context, Prayer prayer, int kind) {
        state(context).edit().putLong(shownKey(prayer, kind), System.currentTimeMillis()).apply();
    }

    public static void showPrayerNotification(Context context, Prayer prayer, String city, String time) {
        postNotification(context, "adzan_prayer", notificationId(prayer, KIND_PRAYER), "Waktu " + prayer.label, city + " • " + time);
        markShown(context, prayer, KIND_PRAYER);
    }

    /** Clears the prayer's reminder and adzan notifications and their shown marks. */
    public static void handlePrayer(Context context, Prayer prayer) {
        SharedPreferences.Editor editor = state(context).edit();
        NotificationHelper helper = new NotificationHelper(context);
        // Only kinds 1 and 2 are notifications here; kinds 3 and 4 appear only as alarm request
        // codes.
        for (int kind = KIND_REMINDER; kind <= KIND_PRAYER; kind++) {
            helper.cancel(notificationId(prayer, kind));
            editor.remove(shownKey(prayer, kind));
        }
        editor.apply();
    }

    /**
     * Sets the pre, prayer, post and cancel_stale alarms of each obligatory prayer from the schedule: the next
     * occurrence of each, today's or else tomorrow's, at times still to come.
     */
    public static void scheduleAlarms(Context context, PrayerUiState state) {
        LocalDateTime now = LocalDateTime.now();
        Set<Integer> requestCodes = new HashSet<>();
        PrayerDay[] days = {state.todayDay, state.tomorrowDay};
        for (PrayerDay day : days) {
            if (day == null) {
                continue;
            }
            for (PrayerSlot slot : day.slots) {
                if (!slot.name.isObligatory || slot.time == null) {
                    continue;
                }
                LocalDateTime prayerTime = LocalDateTime.of(day.date, slot.time);
                // ALARM_OFFSETS is read with the same index, so it must keep the length and order
                // of ALARM_TYPES.
                for (int index = 0; index < ALARM_TYPES.length; index++) {
                    LocalDateTime at = prayerTime.plusMinutes(ALARM_OFFSETS[index]);
                    int requestCode = notificationId(slot.name, index + 1);
                    // Today is walked first, so an alarm still ahead today takes the code and
                    // tomorrow's alarm of that type is skipped. Example: at 05:00 with a 04:30
                    // prayer, pre (04:15), prayer (04:30) and post (05:00, not after now) are
                    // past, so today sets only cancel_stale at 07:30. Tomorrow then adds pre,
                    // prayer and post, while its cancel_stale code is already taken.
                    if (at.isAfter(now) && requestCodes.add(requestCode)) {
                        Intent intent = new Intent(context, AlarmReceiver.class)
                                .putExtra("type", ALARM_TYPES[index])
                                .putExtra("prayer", slot.name.name())
                                .putExtra("city", state.cityName)
                                .putExtra("time", PrayerUtilsKt.formatTime(slot.time));
                        setAlarm(context, requestCode, intent, at);
                    }
                }
            }
        }
    }

    private static void setAlarm(Context context, int requestCode, Intent intent, LocalDateTime at) {
        // The same request code and the same receiver give an equal PendingIntent, so
        // FLAG_UPDATE_CURRENT swaps in the new extras and setting it again replaces the earlier
        // alarm rather than adding one; Android 12 and up require a mutability flag such as
        // FLAG_IMMUTABLE.
        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long millis = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // canScheduleExactAlarms exists from API 31; without exact-alarm access the alarm still
        // wakes the device but may come late.
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pending);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pending);
        }
    }

    private static SharedPreferences state(Context context) {
        return context.getSharedPreferences("adzan_alarm_state", Context.MODE_PRIVATE);
    }

    private static String shownKey(Prayer prayer, int kind) {
        return "shown_" + prayer.name() + "_" + kind;
    }
}
