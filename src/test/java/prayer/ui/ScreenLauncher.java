/*
 * Runs the app for viewing rather than as a test. main starts ServerStandIn, runs the nested
 * Screen class through JUnitCore, prints any failure traces to standard error, and exits with 0 on
 * success and 1 otherwise. The landscape choice crosses from main to Screen as a system property,
 * because JUnitCore builds Screen itself and passes it no arguments.
 */
package prayer.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.prayer.ServerStandIn;

import com.torriza.adzan.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app (not a test): the server stand-in on loopback, then MainActivity under Robolectric pointed at it,
 * and prints the texts the screen shows once the schedule has loaded. Argument "land" turns the device to landscape.
 */
public final class ScreenLauncher {

    private ScreenLauncher() {
    }

    public static void main(String[] args) throws Exception {
        ServerStandIn server = new ServerStandIn();
        // Set before the run starts so Screen.show can read it; only an exact first argument of
        // land makes it true.
        System.setProperty("adzan.launcher.landscape", String.valueOf(args.length > 0 && args[0].equals("land")));
        try {
            Result result = new JUnitCore().run(Screen.class);
            result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
            System.exit(result.wasSuccessful() ? 0 : 1);
        } finally {
            server.close();
        }
    }

    /** The app's run under Robolectric. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Screen {

        @Test
        public void show() throws InterruptedException {
            if (Boolean.getBoolean("adzan.launcher.landscape")) {
                RuntimeEnvironment.setQualifiers("+land");
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Polls every 50 ms for up to 30 seconds while a sync is running or the item list is
            // still empty. At the deadline it stops waiting without failing and prints whatever is
            // shown.
            long end = System.currentTimeMillis() + 30000;
            do {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } while ((activity.getViewModel().uiState.getValue().isSyncing || activity.getViewModel().items.getValue().isEmpty())
                    && System.currentTimeMillis() < end);
            // One more pause and idle lets the last loaded results reach the views before they are
            // read.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            for (String text : ScreenTest.texts(activity)) {
                if (!text.isEmpty()) {
                    System.out.println(text);
                }
            }
        }
    }
}
