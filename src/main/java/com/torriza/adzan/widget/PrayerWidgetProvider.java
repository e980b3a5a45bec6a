/*
 * Starts one WidgetRefresher per widget update. The shared Files.refreshing flag is set first, so
 * updates that arrive while it is set are dropped rather than queued. The task gets the
 * application context, which outlives this receiver's call.
 */
package com.torriza.adzan.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import prayer.ui.WidgetRefreshTask;

import util.Files;

import worker.WidgetRefresher;

/**
 * The home-screen schedule widget. An update starts a widget refresh unless one is already running.
 */
public final class PrayerWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (Files.refreshing) {
            return;
        }
        Files.refreshing = true;
        new WidgetRefresher(new WidgetRefreshTask(3, context.getApplicationContext())).start();
    }
}
