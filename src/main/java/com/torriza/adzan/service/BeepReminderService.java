/*
 * Foreground service that gives the reminder before a prayer. It turns the prayer, city and time
 * extras into a foreground notification, a posted reminder notification and one vibration. It then
 * launches a coroutine that either beeps or stays silent, depending on the "sound_enabled"
 * preference. Each accepted start command replaces the scope and tone generator left by the
 * previous one, and onDestroy releases both and removes the foreground notification. Missing or
 * unknown input, or a failed startForeground, ends the command early, and every path returns
 * START_NOT_STICKY, so the system does not recreate the service after a kill.
 */
package com.torriza.adzan.service;

import com.torriza.adzan.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import notifications.NotificationBuilder;

import alarm.AlarmNotifier;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import app.prayer.Prayer;

import tasks.BeepSilentBlock;
import tasks.BeepSoundBlock;

import util.Files;

import kotlin.Unit;
import kotlin.Result.Failure;
import result.Results;

public final class BeepReminderService extends Service {
   /**
    * Scope for the beep or silent block; it is replaced on every accepted start command and
    * cancelled in onDestroy.
    */
   public CoroutineScope scope;
   /**
    * This class only releases and clears the generator, both on a new command and in onDestroy.
    */
   public ToneGenerator toneGenerator;

   /**
    * Builds the notification passed to startForeground; its vibrate pattern matches the one played
    * through the Vibrator in onStartCommand.
    */
   public final Notification buildNotification(String text) {
      NotificationBuilder builder = new NotificationBuilder(this, "adzan_beep");
      Notification notification = builder.notification;
      notification.icon = R.drawable.ic_notification;
      builder.contentTitle = NotificationBuilder.limitLength("Pengingat");
      builder.contentText = NotificationBuilder.limitLength(text);
      builder.priority = Notification.PRIORITY_HIGH;
      notification.vibrate = new long[]{0L, 200L, 100L, 200L, 100L, 200L};
      return builder.build();
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      if (intent == null) {
         // A null intent carries no prayer to remind about, so the command ends without going
         // foreground.
         return START_NOT_STICKY;
      } else {
         String prayerName = intent.getStringExtra("prayer");
         if (prayerName == null) {
            return START_NOT_STICKY;
         } else {
            String city = intent.getStringExtra("city");
            if (city == null) {
               // City and time only feed the reminder text, so missing values become empty strings
               // rather than aborting the command.
               city = "";
            }

            String time = intent.getStringExtra("time");
            if (time == null) {
               time = "";
            }

            Object parsed;
            try {
               parsed = Prayer.valueOf(prayerName);
            } catch (Throwable e) {
               parsed = Files.failure(e);
            }

            // A name that Prayer.valueOf rejects arrives as a failure value and becomes null here.
            Prayer prayer = (Prayer) (parsed instanceof Failure ? null : parsed);
            if (prayer == null) {
               return START_NOT_STICKY;
            } else {
               String label = prayer.label;
               MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
               CompletableJob job = SupervisorKt.SupervisorJob(null);
               // A new scope is created on each start command; an earlier command's scope and
               // generator are ended first. onDestroy cancels whichever scope is current then.
               if (this.scope != null) {
                  CoroutineScopeKt.cancel(this.scope, null);
               }
               if (this.toneGenerator != null) {
                  this.toneGenerator.release();
                  this.toneGenerator = null;
               }
               // The SupervisorJob keeps one failing child from cancelling the scope, and the main
               // dispatcher runs the launched blocks on the main thread unless they switch.
               this.scope = CoroutineScopeKt.CoroutineScope(Files.plusJob(dispatcher, job));

               Object started;
               try {
                  // Id 2002 differs from the ids used by KeepAliveService and PrayerSoundService,
                  // so each service keeps its own foreground notification.
                  this.startForeground(2002, this.buildNotification("15 menit → " + label));
                  started = Unit.INSTANCE;
               } catch (Throwable e) {
                  started = Files.failure(e);
               }

               boolean ok = true;
               Throwable error = Results.exceptionOrNull(started);
               if (error != null) {
                  ok = false;
                  Log.w("BeepReminderService", "startForeground failed: " + error.getMessage());
                  // Without the foreground notification nothing else is done: stopSelf ends the
                  // service and the command returns at once.
                  this.stopSelf();
               }

               if (!ok) {
                  return START_NOT_STICKY;
               } else {
                  try {
                     // Posting and markShown share one try, so a failure in posting also skips
                     // markShown, while the vibration and sound below still run.
                     AlarmNotifier.postNotification(this, "adzan_beep", AlarmNotifier.notificationId(prayer, 1), "15 menit → " + label, city + " • " + time);
                     AlarmNotifier.markShown(this, prayer, 1);
                  } catch (Throwable e) {
                     Files.failure(e);
                  }

                  try {
                     Object service = this.getSystemService("vibrator");
                     Vibrator vibrator;
                     if (service instanceof Vibrator) {
                        vibrator = (Vibrator) service;
                     } else {
                        vibrator = null;
                     }

                     if (vibrator != null) {
                        // Repeat index -1 plays the waveform once: no initial delay, then three
                        // 200 ms pulses separated by 100 ms pauses.
                        vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 200L, 100L, 200L, 100L, 200L}, -1));
                     }
                  } catch (Throwable e) {
                     Files.failure(e);
                  }

                  SharedPreferences prefs = this.getSharedPreferences("adzan_notification_prefs", Context.MODE_PRIVATE);
                  // The preference defaults to true, so the beep plays unless sound has been
                  // switched off.
                  boolean soundEnabled = prefs.getBoolean("sound_enabled", true);
                  CoroutineScope currentScope;
                  if (soundEnabled) {
                     currentScope = this.scope;
                     if (currentScope != null) {
                        BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BeepSoundBlock(this, null));
                     }
                  } else {
                     currentScope = this.scope;
                     if (currentScope != null) {
                        BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BeepSilentBlock(this, null));
                     }
                  }

                  return START_NOT_STICKY;
               }
            }
         }
      }
   }

   @Override
   public final void onDestroy() {
      try {
         ToneGenerator generator = this.toneGenerator;
         if (generator != null) {
            generator.release();
         }
      } catch (Throwable e) {
         Files.failure(e);
      }

      // Cleared even when release threw, so a later command never releases the same generator
      // twice.
      this.toneGenerator = null;

      try {
         CoroutineScope currentScope = this.scope;
         if (currentScope != null) {
            CoroutineScopeKt.cancel(currentScope, null);
         }
      } catch (Throwable e) {
         Files.failure(e);
      }

      this.scope = null;

      try {
         // Any exception here is ignored so that super.onDestroy still runs.
         this.stopForeground(STOP_FOREGROUND_REMOVE);
      } catch (Exception e) {
      }

      super.onDestroy();
   }
}
