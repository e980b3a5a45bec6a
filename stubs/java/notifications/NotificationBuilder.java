// Stand-in for AndroidX's NotificationCompat.Builder (its fields public as R8 left them): collects the notification's
// icon, texts, priority, vibration and flags, and builds a platform Notification on the given channel.
package notifications;

import android.app.Notification;
import android.content.Context;

public class NotificationBuilder {
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void setFlag(int mask) {
        this.notification.flags |= mask;
    }

    public final Notification build() {
        // Only icon, title, text, time, flags, priority and vibration are carried over;
        // NotificationCompat.Builder's build passes on every field set on it.
        Notification built = new Notification.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setWhen(this.notification.when)
                .build();
        built.flags |= this.notification.flags;
        built.priority = this.priority;
        built.vibrate = this.notification.vibrate;
        return built;
    }
}
