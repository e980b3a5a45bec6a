/*
 * Launches MainActivity through Robolectric's full lifecycle with Jakarta cached and checks its
 * start-up effects and first screen. The test waits for isSyncing to clear without running the
 * main looper, so the state arrives from another thread. It then idles the looper so the views
 * show that state before they are searched.
 */
package com.torriza.adzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torriza.adzan.service.KeepAliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The start: MainActivity sets up channels, the keep-alive service, the permission request and its view model. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application context = AppTestSupport.context();

    /**
     * Depth-first search of the view tree for a TextView whose text contains the string, so 12:00
     * matches any label holding it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                if (shows(group.getChildAt(index), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startShowsTheCachedCityAndStartsTheBackgroundParts() throws Exception {
        AppTestSupport.cacheJakarta();
        // setup() runs create, start, post-create, resume and visible in that order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The three channels and the keep-alive start both happen during these lifecycle calls.
        assertEquals(3, this.context.getSystemService(NotificationManager.class).getNotificationChannels().size());
        assertEquals(KeepAliveService.class.getName(), shadowOf(this.context).getNextStartedService().getComponent().getClassName());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MainActivity.REQUEST_CODE, request.requestCode);

        MainViewModel viewModel = activity.getViewModel();
        assertTrue(AppTestSupport.waitFor(() -> !viewModel.uiState.getValue().isSyncing));
        assertEquals("Jakarta", viewModel.uiState.getValue().cityName);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The city name is shown upper-cased.
        assertTrue(shows(screen, "JAKARTA"));
        assertTrue(shows(screen, "Jadwal"));
        assertTrue(shows(screen, "12:00"));

        // Finishing the lifecycle runs the activity's teardown as well.
        controller.pause().stop().destroy();
    }
}
