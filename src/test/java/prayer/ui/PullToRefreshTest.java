/*
 * Tests the pull-to-refresh gesture of PrayerScreens.PrayerTimesPanel by composing it into a plain
 * Robolectric activity with a fixed one-day schedule. show builds the state and hooks the refresh
 * callback to the refreshes list. dragAndRelease then sends raw touch events to the first view
 * with a touch listener and reads the shown texts mid-drag. Each test must call show before
 * dragging, since dragAndRelease uses the activity that show sets.
 */
package prayer.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.prayer.Prayer;
import app.prayer.PrayerDay;
import app.prayer.PrayerSlot;
import app.prayer.PrayerUiState;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pull gesture of PrayerTimesPanel: a pull past 120 refreshes on release, unless a sync is running. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    /**
     * Gains one entry per refresh callback, so its size is the number of refreshes fired.
     */
    private final List<String> refreshes = new ArrayList<>();
    private Activity activity;

    private void show(boolean syncing) {
        List<PrayerSlot> slots = new ArrayList<>();
        for (Prayer prayer : Prayer.values()) {
            // Each prayer gets a time two hours after the previous one, starting at 04:00, so
            // ordinal 3 gives 10:00. An ordinal of 10 would ask for hour 24, which LocalTime.of
            // rejects.
            slots.add(new PrayerSlot(prayer, LocalTime.of(4 + prayer.ordinal() * 2, 0)));
        }
        PrayerDay today = new PrayerDay("jkt", "Jakarta", LocalDate.now(), slots);
        // Only the syncing argument differs between the two tests, and today is passed for both
        // day arguments.
        PrayerUiState state = new PrayerUiState("Jakarta", "jkt", "today", "hijri", "Jadwal Hari Ini", null, today, today,
                null, "", syncing, false, null);
        Function1 ignore = new Function1() {
            @Override
            public Object invoke(Object value) {
                return kotlin.Unit.INSTANCE;
            }
        };
        // The same counter is passed for both Function0 callbacks of the panel, so either one
        // firing counts as a refresh.
        Function0 refresh = new Function0() {
            @Override
            public Object invoke() {
                refreshes.add("refresh");
                return kotlin.Unit.INSTANCE;
            }
        };
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView.setContent(activity, new O.b_2(0, true, (Function2) (composer, changed) -> {
            PrayerScreens.PrayerTimesPanel(state, new ArrayList<>(), false, "1.0", true, true, ignore, refresh, ignore,
                    refresh, (G.o_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        // Idling runs the composition so the panel's views exist before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the panel down by dp and returns the texts shown before letting go. */
    private String dragAndRelease(float dp) {
        View target = touchTarget(activity.getWindow().getDecorView());
        assertNotNull(target);
        // Converts dp to pixels, so with a density of 2 a drag of 100 moves the pointer 200
        // pixels.
        float distance = dp * target.getResources().getDisplayMetrics().density;
        long time = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Texts are read before the up event, because after release the hints are gone, as the
        // first test checks.
        String shown = texts(activity.getWindow().getDecorView());
        // The up event lands where the move ended, so the release happens at the full pull
        // distance.
        target.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void pullPastThresholdRefreshesOnRelease() {
        show(false);
        // A drag of 100 pulls 50: the pull hint shows, and letting go does not refresh.
        assertTrue(dragAndRelease(100).contains("Tarik ke bawah untuk refresh"));
        assertEquals(0, refreshes.size());
        // After the short pull is released, no shown text contains refresh at all.
        assertFalse(texts(activity.getWindow().getDecorView()).contains("refresh"));
        // A drag of 300 pulls 150: the release hint shows, and letting go refreshes once.
        assertTrue(dragAndRelease(300).contains("Lepas untuk refresh"));
        // Exactly one entry, although the counter is wired to two callbacks.
        assertEquals(1, refreshes.size());
    }

    @Test
    public void pullWhileSyncingDoesNotRefresh() {
        show(true);
        String shown = dragAndRelease(300);
        assertFalse(shown.contains("Lepas untuk refresh"));
        // The syncing text shows in place of the release hint, and releasing fires nothing.
        assertTrue(shown.contains("Lagi nyocokin jadwal..."));
        assertEquals(0, refreshes.size());
    }

    /**
     * Searches depth-first, parent before children, and returns the first view with a touch
     * listener. It returns null when the tree has none, which dragAndRelease turns into a failed
     * assertion.
     */
    private static View touchTarget(View view) {
        if (shadowOf(view).getOnTouchListener() != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View found = touchTarget(((ViewGroup) view).getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Joins every TextView's text, each followed by a newline, in the same parent-first order;
     * callers only search the result with contains.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                out.append(texts(((ViewGroup) view).getChildAt(index)));
            }
        }
        return out.toString();
    }
}
