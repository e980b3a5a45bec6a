/*
 * Acts only after the device boots or the app package is replaced, and ignores any other action.
 * It starts KeepAliveService in the foreground, then starts a widget refresh unless
 * Files.refreshing shows one already running. The two steps are guarded separately, so a failed
 * service start is logged and the refresh is still attempted.
 */
package com.torriza.adzan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torriza.adzan.service.KeepAliveService;

import util.Files;

import kotlin.Unit;
import result.Results;

import worker.WidgetRefresher;

import prayer.ui.WidgetRefreshTask;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
         Object started;
         try {
            started = context.startForegroundService(new Intent(context, KeepAliveService.class));
         } catch (Throwable e) {
            started = Files.failure(e);
         }

         Throwable error = Results.exceptionOrNull(started);
         if (error != null) {
            Log.w("BootReceiver", "Failed to start service: " + error.getMessage());
         }

         Object refreshed;
         try {
            // Only one widget refresh is started at a time
            if (!Files.refreshing) {
               // Setting the flag before start keeps a refresh broadcast arriving meanwhile from
               // starting a second refresher.
               Files.refreshing = true;
               WidgetRefreshTask task = new WidgetRefreshTask(3, context);
               new WidgetRefresher(task).start();
            }

            // Marks success so that only a thrown error produces a log line.
            refreshed = Unit.INSTANCE;
         } catch (Throwable e) {
            refreshed = Files.failure(e);
         }

         Throwable refreshError = Results.exceptionOrNull(refreshed);
         if (refreshError != null) {
            Log.w("BootReceiver", "Failed to refresh widgets: " + refreshError.getMessage());
         }
      }
   }
}
