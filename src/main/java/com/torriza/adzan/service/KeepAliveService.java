/*
 * Foreground service started from BootReceiver that shows a status notification with the current
 * prayer and its status. When no cached schedule resolves to a prayer, it shows a fallback title
 * instead. On its first start command it posts that notification and launches a refresh block and
 * a monitor block on one shared IO scope. Later commands only return START_STICKY, and onDestroy
 * cancels the scope, stopping both blocks, and removes the notification.
 */
package com.torriza.adzan.service;

import com.torriza.adzan.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.compat.ComponentHolder;

import notifications.NotificationBuilder;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.prayer.PrayerDisplayState;
import app.prayer.PrayerUiState;
import app.prayer.PrayerUtilsKt;

import compat.ForegroundCompat;

import tasks.KeepAliveMonitorBlock;
import tasks.KeepAliveRefreshBlock;

import util.Files;

import kotlin.Result.Failure;

import java.time.LocalDateTime;

public final class KeepAliveService extends Service {
   public static final int INITIAL_STATE = 0;
   /**
    * Keeps the two blocks from being launched again when further start commands reach the same
    * instance.
    */
   public boolean started;
   /**
    * Created with the instance on the IO dispatcher with a SupervisorJob, so one block failing
    * does not cancel the other; it is never recreated, only cancelled in onDestroy.
    */
   public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Files.plusJob(Dispatchers.getIO(), SupervisorKt.SupervisorJob(null)));

   public final void startForegroundNotification() {
      Object cachedState;
      try {
         Context appContext = this.getApplicationContext();
         ComponentHolder repo = new ComponentHolder(appContext);
         // A failure to load the cache is caught, so the notification falls back to default texts
         // instead of failing.
         cachedState = repo.loadCachedNow();
      } catch (Throwable e) {
         cachedState = Files.failure(e);
      }

      PrayerUiState DEFAULT = (PrayerUiState) (cachedState instanceof Failure ? null : cachedState);
      LocalDateTime now = LocalDateTime.now();
      // With no cached state both days are null; the fallback title is used whenever no current
      // prayer is resolved.
      PrayerDisplayState current = PrayerUtilsKt.resolveCurrentPrayer(now, DEFAULT != null ? DEFAULT.todayDay : null, DEFAULT != null ? DEFAULT.tomorrowDay : null);
      String title = current != null ? PrayerUtilsKt.displayTitle(current) + " — " + PrayerUtilsKt.statusText(current, now) : "dwpADZAN aktif";
      String text = "Background sync aktif";
      if (DEFAULT != null) {
         String hijri = DEFAULT.hijriLabel;
         String combined = DEFAULT.cityName;
         if (hijri.length() > 0) {
            // For example, city "A" and Hijri label "B" give "A • B"; an empty Hijri label leaves
            // just the city name.
            combined = combined + " • " + hijri;
         }

         text = combined;
         if (combined == null) {
            // Reached only when the city name is null and no Hijri label was appended.
            text = "Background sync aktif";
         }
      }

      NotificationBuilder builder = new NotificationBuilder(this, "adzan_silent");
      builder.notification.icon = R.drawable.ic_notification;
      builder.contentTitle = NotificationBuilder.limitLength(title);
      builder.contentText = NotificationBuilder.limitLength(text);
      builder.setFlag(2);
      builder.setFlag(8);
      builder.priority = Notification.PRIORITY_LOW;
      Notification notification = builder.build();
      // API 34 and up goes through ForegroundCompat; older versions call startForeground directly
      // with id 2000.
      if (Build.VERSION.SDK_INT >= 34) {
         ForegroundCompat.startForeground(this, notification);
      } else {
         this.startForeground(2000, notification);
      }
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      if (!this.started) {
         this.started = true;

         try {
            this.startForegroundNotification();
         } catch (Exception e) {
            Log.w("KeepAliveService", "Failed to start foreground: " + e.getMessage());
            this.stopSelf();
            return START_NOT_STICKY;
         }

         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeepAliveRefreshBlock(this, null));
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeepAliveMonitorBlock(this, null));
      }

      // START_STICKY lets the system recreate the service after a kill. The intent is never
      // read, so a null restart intent is fine.
      return START_STICKY;
   }

   @Override
   public final void onDestroy() {
      CoroutineScopeKt.cancel(this.scope, null);

      try {
         this.stopForeground(STOP_FOREGROUND_REMOVE);
      } catch (Exception e) {
      }

      super.onDestroy();
   }
}
