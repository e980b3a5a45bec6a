/*
 * Sets up the three notification channels that notifications post to, and wraps two lookups:
 * checkSelfPermission returns the context's own PERMISSION_GRANTED or PERMISSION_DENIED answer,
 * and sp forwards to v2.a_2.z.
 */
package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification channels and permission checks for the app, and the sp size the screens use.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Creates the adzan_prayer, adzan_beep and adzan_silent channels. The services play or skip the sound themselves
     * by sound_enabled, so no channel has a sound and the prayer and reminder channels are high importance (heads-up)
     * whatever the setting: Android brings a recreated channel back with its old settings and never raises its
     * importance, so a channel lowered once could not be raised again.
     */
    public static void createNotificationChannels(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        int alertImportance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel prayer = new NotificationChannel("adzan_prayer", "Adzan", alertImportance);
        prayer.setSound(null, null);
        prayer.enableVibration(true);
        // The first value is the delay before vibrating, then on and off times alternate: three
        // 400 ms pulses with 200 ms gaps. The beep channel below uses 200 ms pulses with 100 ms
        // gaps.
        prayer.setVibrationPattern(new long[]{0L, 400L, 200L, 400L, 200L, 400L});

        NotificationChannel beep = new NotificationChannel("adzan_beep", "Pengingat 15 menit", alertImportance);
        beep.setSound(null, null);
        beep.enableVibration(true);
        beep.setVibrationPattern(new long[]{0L, 200L, 100L, 200L, 100L, 200L});

        // Low importance gives no heads-up, and vibration is off, so this channel stays quiet.
        NotificationChannel silent = new NotificationChannel("adzan_silent", "Status latar belakang", NotificationManager.IMPORTANCE_LOW);
        silent.setSound(null, null);
        silent.enableVibration(false);

        // Creating an existing channel again only updates its name and description, so running
        // these calls on every start changes nothing else.
        manager.createNotificationChannel(prayer);
        manager.createNotificationChannel(beep);
        manager.createNotificationChannel(silent);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static long sp(int value) {
        return v2.a_2.z(value);
    }
}
