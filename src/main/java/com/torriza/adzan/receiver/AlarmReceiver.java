/*
 * Routes alarm broadcasts by their "type" extra. For "pre" and "prayer", it reads the prayer name
 * and cancels one notification for that prayer. It then forwards all the intent's extras to
 * BeepReminderService or PrayerSoundService as a foreground service. "post" and "cancel_stale"
 * both hand the prayer to AlarmNotifier.handlePrayer, and "widget_refresh" starts a
 * WidgetRefresher unless the shared Files.refreshing flag is already set. A missing or
 * unrecognised type does nothing, and each step sits in its own try/catch, so a failing step is
 * logged or dropped rather than thrown out of onReceive.
 */
package com.torriza.adzan.receiver;

import notifications.NotificationHelper;

import alarm.AlarmNotifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.prayer.Prayer;

import com.torriza.adzan.service.BeepReminderService;
import com.torriza.adzan.service.PrayerSoundService;

import util.Files;

import kotlin.Result.Failure;
import result.Results;

import worker.WidgetRefresher;

import prayer.ui.WidgetRefreshTask;

public final class AlarmReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      String type = intent.getStringExtra("type");
      // Without a type there is nothing to route, so the broadcast is ignored.
      if (type == null) {
         return;
      }

      if (type.equals("pre")) {
         Object parsed;
         try {
            String name = intent.getStringExtra("prayer");
            // A missing extra becomes an empty string; whatever the lookup throws is caught and
            // turned into a failure value, which leads to the early return below.
            parsed = Prayer.valueOf(name != null ? name : "");
         } catch (Throwable e) {
            parsed = Files.failure(e);
         }

         // A failure value maps to null, so an unknown prayer name ends the branch here, with no
         // notification cancelled and no service started.
         Prayer prayer = (Prayer) (!(parsed instanceof Failure) ? parsed : null);
         if (prayer == null) {
            return;
         }

         intent.getStringExtra("city");
         intent.getStringExtra("time");

         Object started;
         try {
            // The id keeps the low 16 bits of the name's hash, so it lies in 1..655351 and always
            // ends in 1. A failed cancel is swallowed so the service start below still runs.
            new NotificationHelper(context).cancel((prayer.name().hashCode() & 0xffff) * 10 + 1);
         } catch (Throwable e) {
            Files.failure(e);
         }

         try {
            Intent serviceIntent = new Intent(context, BeepReminderService.class);
            Bundle extras = intent.getExtras();
            // All extras, including prayer, city and time, travel on to the service, which reads
            // them itself; an intent with no extras gets an empty Bundle.
            serviceIntent.putExtras(extras == null ? new Bundle() : extras);
            // startForegroundService requires the started service to call startForeground soon
            // after, which BeepReminderService does right after its own input checks.
            started = context.startForegroundService(serviceIntent);
         } catch (Throwable e) {
            started = Files.failure(e);
         }

         Throwable error = Results.exceptionOrNull(started);
         if (error != null) {
            Log.w("AlarmReceiver", "Failed to start BeepReminderService: " + error.getMessage());
         }
      } else if (type.equals("prayer")) {
         Object parsed;
         try {
            String name = intent.getStringExtra("prayer");
            parsed = Prayer.valueOf(name != null ? name : "");
         } catch (Throwable e) {
            parsed = Files.failure(e);
         }

         Prayer prayer = (Prayer) (!(parsed instanceof Failure) ? parsed : null);
         if (prayer == null) {
            return;
         }

         intent.getStringExtra("city");
         intent.getStringExtra("time");

         Object started;
         try {
            new NotificationHelper(context).cancel((prayer.name().hashCode() & 0xffff) * 10 + 1);
         } catch (Throwable e) {
            Files.failure(e);
         }

         try {
            Intent serviceIntent = new Intent(context, PrayerSoundService.class);
            Bundle extras = intent.getExtras();
            serviceIntent.putExtras(extras == null ? new Bundle() : extras);
            started = context.startForegroundService(serviceIntent);
         } catch (Throwable e) {
            started = Files.failure(e);
         }

         Throwable error = Results.exceptionOrNull(started);
         if (error != null) {
            Log.w("AlarmReceiver", "Failed to start PrayerSoundService: " + error.getMessage());
         }
      } else if (type.equals("post")) {
         Object parsed;
         try {
            String name = intent.getStringExtra("prayer");
            parsed = Prayer.valueOf(name != null ? name : "");
         } catch (Throwable e) {
            parsed = Files.failure(e);
         }

         Prayer prayer = (Prayer) (!(parsed instanceof Failure) ? parsed : null);
         if (prayer == null) {
            return;
         }

         try {
            // Errors from AlarmNotifier are discarded, so the broadcast always completes.
            AlarmNotifier.handlePrayer(context, prayer);
         } catch (Throwable e) {
            Files.failure(e);
         }
      } else if (type.equals("cancel_stale")) {
         Object parsed;
         try {
            String name = intent.getStringExtra("prayer");
            parsed = Prayer.valueOf(name != null ? name : "");
         } catch (Throwable e) {
            parsed = Files.failure(e);
         }

         Prayer prayer = (Prayer) (!(parsed instanceof Failure) ? parsed : null);
         if (prayer == null) {
            return;
         }

         try {
            // Handled exactly like "post": the same prayer goes through
            // AlarmNotifier.handlePrayer.
            AlarmNotifier.handlePrayer(context, prayer);
         } catch (Throwable e) {
            Files.failure(e);
         }
      } else if (type.equals("widget_refresh")) {
         try {
            // Only one widget refresh is started at a time
            if (Files.refreshing) {
               return;
            }

            // The flag is set before the refresher starts, so another widget_refresh arriving
            // meanwhile returns at the check above.
            Files.refreshing = true;
            WidgetRefreshTask task = new WidgetRefreshTask(3, context);
            new WidgetRefresher(task).start();
         } catch (Throwable e) {
            Files.failure(e);
         }
      }
   }
}
