/*
 * Starts the reminder, prayer-sound and keep-alive services through Robolectric ServiceControllers
 * and then checks BootReceiver. Checks cover foreground notifications, posted notifications,
 * vibration, sound and self-stop. Beeps, playback and stopping run on the paused main looper, so
 * each test advances its clock with idleFor or runUntil before checking. Sound is switched off
 * through sound_enabled in adzan_notification_prefs. The static Files.refreshing flag is cleared
 * first because the boot test checks it.
 */
package com.torriza.adzan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.Vibrator;

import alarm.AlarmNotifier;

import app.prayer.Prayer;

import com.torriza.adzan.receiver.BootReceiver;
import com.torriza.adzan.service.BeepReminderService;
import com.torriza.adzan.service.KeepAliveService;
import com.torriza.adzan.service.PrayerSoundService;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.util.DataSource;

import util.Files;

/** Reminder, prayer time, keep-alive and boot. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application context = AppTestSupport.context();
    private final NotificationManager notifications = this.context.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        Files.refreshing = false;
    }

    /**
     * All services get the same Ashar, Jakarta and 15:15 extras, so the expected texts are built
     * from them.
     */
    private Intent prayerIntent(Class<?> service) {
        return new Intent(this.context, service).putExtra("prayer", "ASHAR").putExtra("city", "Jakarta").putExtra("time", "15:15");
    }

    /**
     * commit() writes synchronously, so the service sees the value when it starts.
     */
    private void soundEnabled(boolean enabled) {
        this.context.getSharedPreferences("adzan_notification_prefs", 0).edit().putBoolean("sound_enabled", enabled).commit();
    }

    @Test
    public void reminderPostsVibratesBeepsAndStops() throws Exception {
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<BeepReminderService> controller = Robolectric.buildService(BeepReminderService.class, prayerIntent(BeepReminderService.class)).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        // The foreground ids differ per service: 2002 here, 2001 for the prayer sound and 2000 for
        // keep-alive.
        assertEquals(2002, service.getLastForegroundNotificationId());
        // The foreground text and the posted notification's title are the same string, posted
        // under notificationId(ASHAR, 1).
        assertEquals("15 menit → Ashar", AppTestSupport.text(service.getLastForegroundNotification()));
        Notification posted = shadowOf(this.notifications).getNotification(AlarmNotifier.notificationId(Prayer.ASHAR, 1));
        assertEquals("15 menit → Ashar", AppTestSupport.title(posted));
        assertEquals("Jakarta • 15:15", AppTestSupport.text(posted));
        assertTrue(shadowOf(this.context.getSystemService(Vibrator.class)).isVibrating());
        // The beeps and the stop run on the main Looper's clock: three 800 ms beeps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500L));
        // At 2500 ms the 3 × 800 = 2400 ms of beeps are over, leaving 100 ms for the stop.
        assertTrue(service.isStoppedBySelf());
        assertEquals(3, ShadowToneGenerator.getPlayedTones().size());
        controller.destroy();
    }

    @Test
    public void reminderWithSoundOffStaysSilentAndStops() throws Exception {
        soundEnabled(false);
        ServiceController<BeepReminderService> controller = Robolectric.buildService(BeepReminderService.class, prayerIntent(BeepReminderService.class)).create().startCommand(0, 1);
        // With sound off the service still stops within 900 ms of looper time, plays no tone and
        // leaves toneGenerator null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900L));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertNull(controller.get().toneGenerator);
    }

    @Test
    public void prayerTimePostsTheAdzanVibratesPlaysTheAlarmSoundAndStops() throws Exception {
        // Robolectric's MediaPlayer only accepts sources it has been told about, so the default
        // alarm URI is registered as a 1000 ms clip with no preparation delay.
        DataSource alarmSound = DataSource.toDataSource(this.context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        ShadowMediaPlayer.addMediaInfo(alarmSound, new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<PrayerSoundService> controller = Robolectric.buildService(PrayerSoundService.class, prayerIntent(PrayerSoundService.class)).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        assertEquals(2001, service.getLastForegroundNotificationId());
        assertEquals("Ashar • Jakarta", AppTestSupport.text(service.getLastForegroundNotification()));
        Notification adzan = shadowOf(this.notifications).getNotification(AlarmNotifier.notificationId(Prayer.ASHAR, 2));
        assertEquals("Waktu Ashar", AppTestSupport.title(adzan));
        assertEquals("adzan_prayer", adzan.getChannelId());
        assertTrue(shadowOf(this.context.getSystemService(Vibrator.class)).isVibrating());
        // runUntil advances the main looper in 200 ms steps until the service has stopped itself.
        assertTrue(AppTestSupport.runUntil(service::isStoppedBySelf));
        assertEquals(alarmSound, shadowOf(controller.get().mediaPlayer).getDataSource());
        controller.destroy();
        // Destroying the service clears mediaPlayer.
        assertNull(controller.get().mediaPlayer);
    }

    @Test
    public void prayerTimeWithSoundOffPlaysNothing() throws Exception {
        soundEnabled(false);
        ServiceController<PrayerSoundService> controller = Robolectric.buildService(PrayerSoundService.class, prayerIntent(PrayerSoundService.class)).create().startCommand(0, 1);
        // 1700 ms of looper time is enough for the silent path to stop the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700L));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertNull(controller.get().mediaPlayer);
    }

    @Test
    public void refusedForegroundStartStopsTheService() {
        ServiceController<PrayerSoundService> controller = Robolectric.buildService(PrayerSoundService.class, prayerIntent(PrayerSoundService.class)).create();
        // The shadow throws from startForeground; the service must then stop without posting
        // anything or vibrating.
        shadowOf(controller.get()).setThrowInStartForeground(new IllegalStateException("not allowed"));
        controller.startCommand(0, 1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertEquals(0, shadowOf(this.notifications).size());
        assertFalse(shadowOf(this.context.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void keepAliveShowsTheStatusAndSetsThePrayerAlarms() throws Exception {
        AppTestSupport.cacheJakarta();
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        assertEquals(2000, service.getLastForegroundNotificationId());
        Notification status = service.getLastForegroundNotification();
        // The status title contains an em dash separator and the text starts with the city name.
        assertTrue(AppTestSupport.title(status).contains(" — "));
        assertTrue(AppTestSupport.text(status).startsWith("Jakarta"));

        ShadowAlarmManager alarms = shadowOf(this.context.getSystemService(AlarmManager.class));
        // Five obligatory prayers, four alarms each, every one still to come today or tomorrow.
        assertTrue(AppTestSupport.runUntil(() -> alarms.getScheduledAlarms().size() == 20));
        // Each alarm is keyed by type, prayer and time, so the set shows which combinations were
        // scheduled.
        Set<String> seen = new HashSet<>();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Only prayers flagged isObligatory get alarms.
            assertTrue(Prayer.valueOf(intent.getStringExtra("prayer")).isObligatory);
            assertEquals("Jakarta", intent.getStringExtra("city"));
            seen.add(intent.getStringExtra("type") + " " + intent.getStringExtra("prayer") + " " + intent.getStringExtra("time"));
        }
        // Dhuhur, at 12:00 in TIMES, must have all four alarm types, each carrying 12:00 as its
        // time extra.
        assertTrue(seen.containsAll(List.of("pre DHUHUR 12:00", "prayer DHUHUR 12:00", "post DHUHUR 12:00", "cancel_stale DHUHUR 12:00")));
        controller.destroy();
    }

    @Test
    public void bootStartsKeepAliveAndAWidgetRefresh() throws Exception {
        AppTestSupport.cacheJakarta();
        // An unrelated action starts nothing and leaves the refresh flag clear.
        new BootReceiver().onReceive(this.context, new Intent("android.intent.action.PACKAGE_ADDED"));
        assertNull(shadowOf(this.context).getNextStartedService());
        assertFalse(Files.refreshing);

        new BootReceiver().onReceive(this.context, new Intent("android.intent.action.BOOT_COMPLETED"));
        assertEquals(KeepAliveService.class.getName(), shadowOf(this.context).getNextStartedService().getComponent().getClassName());
        // The boot refresh runs in the background; once the flag drops, a widget_refresh alarm
        // must be scheduled.
        assertTrue(AppTestSupport.runUntil(() -> !Files.refreshing));
        Intent refresh = shadowOf(shadowOf(this.context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("widget_refresh", refresh.getStringExtra("type"));
    }
}
