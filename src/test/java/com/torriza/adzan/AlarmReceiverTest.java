/*
 * Drives AlarmReceiver.onReceive directly with intents carrying type, prayer, city and time
 * extras. pre starts BeepReminderService and prayer starts PrayerSoundService. post and
 * cancel_stale remove notifications. widget_refresh runs a background refresh guarded by the
 * static flag Files.refreshing. That flag survives between tests, so setUp clears it before each
 * one.
 */
package com.torriza.adzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import alarm.AlarmNotifier;

import app.prayer.Prayer;

import com.torriza.adzan.receiver.AlarmReceiver;
import com.torriza.adzan.service.BeepReminderService;
import com.torriza.adzan.service.PrayerSoundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import util.Files;

/** Alarm routing and stale notifications. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application context = AppTestSupport.context();

    @Before
    public void setUp() {
        Files.refreshing = false;
    }

    private void receive(String type, String prayer) {
        // Every intent carries the same city and time, so only the type and prayer vary.
        Intent intent = new Intent().putExtra("type", type).putExtra("city", "Jakarta").putExtra("time", "15:15");
        if (prayer != null) {
            intent.putExtra("prayer", prayer);
        }
        new AlarmReceiver().onReceive(this.context, intent);
    }

    @Test
    public void routesPreAndPrayerToTheirServicesWithTheExtras() {
        receive("pre", "ASHAR");
        Intent started = shadowOf(this.context).getNextStartedService();
        assertEquals(BeepReminderService.class.getName(), started.getComponent().getClassName());
        assertEquals("ASHAR", started.getStringExtra("prayer"));
        assertEquals("Jakarta", started.getStringExtra("city"));
        assertEquals("15:15", started.getStringExtra("time"));

        receive("prayer", "MAGHRIB");
        started = shadowOf(this.context).getNextStartedService();
        assertEquals(PrayerSoundService.class.getName(), started.getComponent().getClassName());
        assertEquals("MAGHRIB", started.getStringExtra("prayer"));
    }

    @Test
    public void unknownOrMissingPrayerDoesNothing() {
        receive("pre", "LUNCH");
        receive("prayer", null);
        receive("bogus", "ASHAR");
        // An unknown prayer name, a missing one and an unknown type each start no service.
        assertNull(shadowOf(this.context).getNextStartedService());
    }

    @Test
    public void postAndCancelStaleClearThePrayersNotifications() {
        NotificationManager manager = this.context.getSystemService(NotificationManager.class);
        AlarmNotifier.showPrayerNotification(this.context, Prayer.ASHAR, "Jakarta", "15:15");
        // Ids come per prayer and kind: kind 1 is the reminder posted on adzan_beep, and kind 2 is
        // the prayer notification, as the lookups below show.
        AlarmNotifier.postNotification(this.context, "adzan_beep", AlarmNotifier.notificationId(Prayer.ASHAR, 1), "15 menit → Ashar", "Jakarta • 15:15");
        AlarmNotifier.showPrayerNotification(this.context, Prayer.ISYA, "Jakarta", "19:10");
        assertEquals(3, shadowOf(manager).size());

        // post for Ashar removes both of Ashar's notifications and leaves Isya's.
        receive("post", "ASHAR");
        assertNull(shadowOf(manager).getNotification(AlarmNotifier.notificationId(Prayer.ASHAR, 1)));
        assertNull(shadowOf(manager).getNotification(AlarmNotifier.notificationId(Prayer.ASHAR, 2)));
        assertNotNull(shadowOf(manager).getNotification(AlarmNotifier.notificationId(Prayer.ISYA, 2)));

        // cancel_stale for Isya removes the last remaining notification.
        receive("cancel_stale", "ISYA");
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void secondWidgetRefreshIsNotStartedWhileOneRuns() throws Exception {
        ShadowAlarmManager alarms = shadowOf(this.context.getSystemService(AlarmManager.class));
        Files.refreshing = true;
        receive("widget_refresh", null);
        // The sleep gives any background work time to run; the flag still set and no alarm
        // scheduled show the second refresh was skipped.
        Thread.sleep(300L);
        assertTrue(Files.refreshing);
        assertNull(alarms.peekNextScheduledAlarm());

        // With a cached city the refresh can finish, clear the flag and schedule the next
        // widget_refresh alarm.
        AppTestSupport.cacheJakarta();
        Files.refreshing = false;
        receive("widget_refresh", null);
        assertTrue(AppTestSupport.runUntil(() -> !Files.refreshing));
        Intent refresh = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("widget_refresh", refresh.getStringExtra("type"));
        assertFalse(Files.refreshing);
    }
}
