/*
 * Puts a service in the foreground under the fixed id 2000 with the data-sync type. That id ends
 * in 0, while AlarmNotifier.notificationId with kinds 1 to 4 ends in 1 to 4, so the two never
 * clash.
 */
package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Starts the keep-alive service in the foreground on API 34 and up, where the service type must be given (the
 * manifest declares dataSync).
 */
public final class ForegroundCompat {
    public static final int NOTIFICATION_ID = 2000;

    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
