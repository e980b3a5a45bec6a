/*
 * Foreground service for the alert at prayer time. From the prayer, city and time extras it shows
 * a foreground notification, the prayer notification from AlarmNotifier and one vibration. It then
 * launches either a sound block or a silent block, depending on the "sound_enabled" preference. A
 * new start command cancels the previous scope and releases the media player first, so only the
 * latest command's block belongs to a live scope. Bad input or a failed startForeground returns
 * START_NOT_STICKY early, and onDestroy releases the player, cancels the scope and removes the
 * notification.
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
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import app.prayer.Prayer;

import tasks.PrayerSilentBlock;
import tasks.PrayerSoundBlock;

import util.Files;

import kotlin.Unit;
import kotlin.Result.Failure;
import result.Results;

public final class PrayerSoundService extends Service {
   /**
    * This class only releases and clears the player, both on a new command and in onDestroy.
    */
   public MediaPlayer mediaPlayer;
   /**
    * Main-dispatcher scope for the sound or silent block, replaced on each accepted command.
    */
   public CoroutineScope scope;

   /**
    * The foreground notification's vibrate pattern is the same longer one played through the
    * Vibrator in onStartCommand.
    */
   public final Notification buildNotification(String text) {
      NotificationBuilder builder = new NotificationBuilder(this, "adzan_prayer");
      Notification notification = builder.notification;
      notification.icon = R.drawable.ic_notification;
      builder.contentTitle = NotificationBuilder.limitLength("Adzan");
      builder.contentText = NotificationBuilder.limitLength(text);
      builder.priority = Notification.PRIORITY_HIGH;
      notification.vibrate = new long[]{0L, 400L, 200L, 400L, 200L, 400L};
      return builder.build();
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      if (intent == null) {
         // Each guard here returns without going foreground, so a command with no intent, no
         // prayer extra or an unknown prayer name leaves no notification.
         return START_NOT_STICKY;
      } else {
         String prayerName = intent.getStringExtra("prayer");
         if (prayerName == null) {
            return START_NOT_STICKY;
         } else {
            String city = intent.getStringExtra("city");
            if (city == null) {
               // A missing city or time only blanks part of the texts instead of aborting.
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

            // An unknown name comes back as a failure value and maps to null.
            Prayer prayer = (Prayer) (parsed instanceof Failure ? null : parsed);
            if (prayer == null) {
               return START_NOT_STICKY;
            } else {
               MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
               CompletableJob job = SupervisorKt.SupervisorJob(null);
               // A command that arrives while an earlier one still plays ends that one first.
               if (this.scope != null) {
                  CoroutineScopeKt.cancel(this.scope, null);
               }
               if (this.mediaPlayer != null) {
                  this.mediaPlayer.release();
                  this.mediaPlayer = null;
               }
               this.scope = CoroutineScopeKt.CoroutineScope(Files.plusJob(dispatcher, job));

               Object started;
               try {
                  // Id 2001 keeps this notification apart from the beep reminder's 2002 and the
                  // keep-alive 2000; a label "L" and city "C" give the text "L • C".
                  this.startForeground(2001, this.buildNotification(prayer.label + " • " + city));
                  started = Unit.INSTANCE;
               } catch (Throwable e) {
                  started = Files.failure(e);
               }

               boolean ok = true;
               Throwable error = Results.exceptionOrNull(started);
               if (error != null) {
                  ok = false;
                  Log.w("PrayerSoundService", "startForeground failed: " + error.getMessage());
                  // Without the foreground notification the service stops itself instead of
                  // alerting in the background.
                  this.stopSelf();
               }

               if (!ok) {
                  return START_NOT_STICKY;
               } else {
                  try {
                     // A failing prayer notification is swallowed so that vibration and sound
                     // still happen.
                     AlarmNotifier.showPrayerNotification(this, prayer, city, time);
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
                        // Plays once: three 400 ms pulses with 200 ms pauses, twice the lengths of
                        // the beep reminder's pattern.
                        vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 400L, 200L, 400L, 200L, 400L}, -1));
                     }
                  } catch (Throwable e) {
                     Files.failure(e);
                  }

                  SharedPreferences prefs = this.getSharedPreferences("adzan_notification_prefs", Context.MODE_PRIVATE);
                  // Defaults to true, so the sound block runs unless sound has been switched off.
                  boolean soundEnabled = prefs.getBoolean("sound_enabled", true);
                  CoroutineScope currentScope;
                  if (soundEnabled) {
                     currentScope = this.scope;
                     if (currentScope != null) {
                        // Unlike the silent block, the sound block is given Dispatchers.IO rather than
                        // the scope's own dispatcher.
                        BuildersKt.launch(currentScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrayerSoundBlock(this, null));
                     }
                  } else {
                     currentScope = this.scope;
                     if (currentScope != null) {
                        BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrayerSilentBlock(this, null));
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
         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            player.release();
         }
      } catch (Throwable e) {
         Files.failure(e);
      }

      // Cleared even if release threw, so afterwards the field never points at a released player.
      this.mediaPlayer = null;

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
         // Exceptions are ignored so that super.onDestroy always runs.
         this.stopForeground(STOP_FOREGROUND_REMOVE);
      } catch (Exception e) {
      }

      super.onDestroy();
   }
}
