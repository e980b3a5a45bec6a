/*
 * Checks the home-screen widget refresh under Robolectric. With Jakarta data cached, it places a
 * prayer widget, waits out the refresh that placement starts, then runs WidgetRefreshTask
 * directly. The static Files.refreshing flag is shared with that task: the test sets it before
 * invoking and expects it cleared afterwards. It then reads the city, schedule and next-prayer
 * texts from the widget's views, and the type extra of the next scheduled alarm.
 */
package com.torriza.adzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torriza.adzan.widget.PrayerWidgetProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import prayer.ui.WidgetRefreshTask;

import util.Files;

/** The widget refresh writes the schedule into the widgets and sets the next widget_refresh alarm. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application context = AppTestSupport.context();

    @Before
    public void setUp() {
        // The flag is static, so it is reset before each test to keep a value left by another test
        // out of the wait and the checks below.
        Files.refreshing = false;
    }

    @Test
    public void refreshWritesTheScheduleAndSetsTheNextRefresh() throws Exception {
        AppTestSupport.cacheJakarta();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(this.context));
        int widgetId = widgets.createWidget(PrayerWidgetProvider.class, R.layout.widget_prayer);
        // Placing the widget starts a refresh of its own; wait for it.
        assertTrue(AppTestSupport.runUntil(() -> !Files.refreshing));

        Files.refreshing = true;
        new WidgetRefreshTask(3, this.context).invoke();
        assertFalse(Files.refreshing);

        View view = widgets.getViewFor(widgetId);
        String city = ((TextView) view.findViewById(R.id.widget_city)).getText().toString();
        String schedule = ((TextView) view.findViewById(R.id.widget_schedule)).getText().toString();
        String next = ((TextView) view.findViewById(R.id.widget_next)).getText().toString();
        assertTrue(city.startsWith("Jakarta • "));
        // The expected nine lines and the Dhuhur time rest on the data cacheJakarta stored above.
        assertEquals(9, schedule.split("\n").length);
        assertTrue(schedule.contains("Dhuhur  12:00"));
        // The next text must be one word without spaces, a single space and an hh:mm time, such as
        // Maghrib 18:05.
        assertTrue(next.matches("\\S+ \\d\\d:\\d\\d"));

        // The alarm's PendingIntent is unwrapped through two shadows to reach the Intent it was
        // built from.
        Intent refresh = shadowOf(shadowOf(this.context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("widget_refresh", refresh.getStringExtra("type"));
    }
}
