// Stand-in for AndroidX's NotificationManagerCompat: posts and cancels the app's notifications by id.
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager manager;

    /**
     * Public here, while the library's constructor is private and reached through from(context).
     */
    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void notify(int id, Notification notification) {
        this.manager.notify(id, notification);
    }

    public final void cancel(int id) {
        this.manager.cancel(id);
    }
}
