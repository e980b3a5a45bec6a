/*
 * Drives MainActivity under Robolectric against a ServerStandIn opened once for the class and
 * queried through the adzan.schedule.url property. Tests store a city in the dwpadzan_city
 * preferences before launch, poll the main looper with waitFor until the expected texts appear,
 * and click views by their text. Assertions then read the view tree, stored preferences, cache
 * files, permission requests and notification channels. The view helpers all walk the tree
 * depth-first, parent before children, and return the first match.
 */
package prayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import app.prayer.PrayerUtilsKt;
import app.prayer.ServerStandIn;

import com.torriza.adzan.MainActivity;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The main screen's jobs through MainActivity, against the server stand-in (stubs/server) on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    /**
     * Shared by every test; it is opened before the first test and closed after the last.
     */
    private static ServerStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ServerStandIn();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void showsTheCitySchedulePortraitAndLandscape() throws Exception {
        ServerStandIn.waitOutMidnight();
        chooseCity("sby", "Kota Surabaya");
        // Holds today's and tomorrow's Subuh times from the server. The waits accept either, so a
        // launch after Isya still matches.
        List<String> subuh = serverTimes("sby", "subuh");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity portrait = controller.get();
        waitFor(portrait, () -> texts(portrait).stream().anyMatch(subuh::contains));
        List<String> shown = texts(portrait);
        // The expected hijri label comes from the app's own hijriDateLabel for today, so the check
        // follows the app's calendar rather than a fixed string.
        assertTrue(shown.toString(), shown.contains("KOTA SURABAYA") && shown.contains("SUBUH")
                && shown.contains(PrayerUtilsKt.hijriDateLabel(LocalDate.now())));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("v")));
        List<TextView> marked = marked(portrait.getWindow().getDecorView(), new ArrayList<>());
        // Two white texts are expected; any other white text on the screen would break this count.
        assertEquals(shown.toString(), 2, marked.size());
        // Parent-first order puts the name before the time, so the first view's right edge must
        // lie left of the second view's left edge.
        assertTrue("the marked row's name and time lie apart", marked.get(0).getRight() < marked.get(1).getLeft());

        RuntimeEnvironment.setQualifiers("+land");
        // get() returns the activity the controller holds after the landscape change. The wait
        // below also needs getGlobalVisibleRect to be true for the city text, so that text must be
        // laid out on screen, not just present in the tree.
        MainActivity landscape = controller.configurationChange().visible().get();
        // The header card has room beside the schedule card.
        waitFor(landscape, () -> texts(landscape).stream().anyMatch(subuh::contains) && texts(landscape).contains("↻")
                && texts(landscape).contains("KOTA SURABAYA")
                && findText(landscape.getWindow().getDecorView(), "KOTA SURABAYA").getGlobalVisibleRect(new Rect()));
        shown = texts(landscape);
        assertTrue(shown.toString(), shown.contains("KOTA SURABAYA")
                && (shown.contains("JADWAL HARI INI") || shown.contains("JADWAL BESOK")));
        // The open city menu keeps within the room the short screen gives it.
        click(landscape, "▾");
        ScrollView menu = find(landscape, ScrollView.class);
        Rect menuShown = new Rect();
        // A visible height equal to the full height means no part of the menu is clipped by the
        // screen edge.
        assertTrue(menu.getGlobalVisibleRect(menuShown) && menuShown.height() == menu.getHeight());
    }

    /**
     * The fixed height of 891 dp is more than 400 dp, so here the menu's cap, not the screen,
     * bounds its height.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void picksACityFromTheFilteredListAndThenGps() throws Exception {
        MainActivity activity = launch();
        // More than one item is needed so the menu has a list to scroll and filter.
        waitFor(activity, () -> texts(activity).contains("▾") && activity.getViewModel().items.getValue().size() > 1);
        click(activity, "▾");
        // The menu keeps within 400 dp and the screen, and scrolls (through the next pass) to the last cities.
        float density = activity.getResources().getDisplayMetrics().density;
        ScrollView menu = find(activity, ScrollView.class);
        EditText search = find(activity, EditText.class);
        Rect shown = new Rect();
        // Heights are in pixels, so dp limits are multiplied by density: at density 2, 400 dp is
        // 800 pixels.
        assertTrue(menu.getHeight() <= 400 * density && menu.getGlobalVisibleRect(shown) && shown.height() == menu.getHeight());
        assertTrue("an empty search field shows", search.getWidth() >= 56 * density && search.getHeight() >= 56 * density);
        // ScrollView clamps the offset, so this large value scrolls to the bottom of the list.
        menu.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The rebuilt menu is a new ScrollView, so a reference that differs from menu marks it.
        // menu itself is kept for the height comparison after filtering.
        waitFor(activity, () -> find(activity, ScrollView.class) != menu);
        // Menu entries carry two leading spaces and findText matches whole texts, so the spaces
        // must be part of the search.
        assertTrue(findText(activity.getWindow().getDecorView(), "  Kota Yogyakarta").getGlobalVisibleRect(shown));
        search.setText("suraba");
        waitFor(activity, () -> texts(activity).contains("  Kota Surabaya") && !texts(activity).contains("  Kota Bandung"));
        // The filtered list is shorter, so its menu must come out lower than the full one.
        assertTrue(find(activity, ScrollView.class).getHeight() < menu.getHeight());
        click(activity, "  Kota Surabaya");
        SharedPreferences city = activity.getSharedPreferences("dwpadzan_city", 0);
        waitFor(activity, () -> texts(activity).contains("KOTA SURABAYA"));
        // Picking a city writes the same two keys that chooseCity sets.
        assertEquals("sby", city.getString("manual_city_code", null));
        assertEquals("Kota Surabaya", city.getString("manual_city_name", null));

        click(activity, "▾");
        waitFor(activity, () -> texts(activity).contains("📍 Deteksi Otomatis (GPS)"));
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        click(activity, "📍 Deteksi Otomatis (GPS)");
        // Choosing GPS removes both manual keys, so neither may remain.
        assertFalse(city.contains("manual_city_code") || city.contains("manual_city_name"));
        // A new request object, replacing the one saved before the click, shows that the GPS
        // choice asked for a permission.
        assertNotSame(before, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void failedServerWithoutCacheShowsTheEmptyStateCard() throws Exception {
        // The schedule URL with /jadwal/ removed is the base handed back to pointAt in the finally
        // block.
        String base = System.getProperty("adzan.schedule.url").replace("/jadwal/", "");
        ServerStandIn.pointAt(ServerStandIn.refusingUrl());
        try {
            MainActivity activity = launch();
            waitFor(activity, () -> texts(activity).contains("Gagal memuat jadwal"));
            assertFalse(texts(activity).toString(), texts(activity).contains("SUBUH"));
        } finally {
            // Restored in finally so a failed assertion cannot leave later tests pointed at the
            // refusing address.
            ServerStandIn.pointAt(base);
        }
    }

    @Test
    public void refreshFetchesAndCachesThisAndNextMonth() throws Exception {
        ServerStandIn.waitOutMidnight();
        chooseCity("mal", "Kota Malang");
        MainActivity activity = launch();
        List<String> subuh = serverTimes("mal", "subuh");
        waitFor(activity, () -> texts(activity).stream().anyMatch(subuh::contains));
        File cache = new File(activity.getFilesDir(), "adzan-cache");
        // Cache files are named by city code and YearMonth.toString, which gives yyyy-MM.
        File thisMonth = new File(cache, "mal_" + YearMonth.now() + ".json");
        File nextMonth = new File(cache, "mal_" + YearMonth.now().plusMonths(1) + ".json");
        // The non-short-circuit & runs both deletes, and the assertion needs both files to have
        // existed after the first load.
        assertTrue(thisMonth.delete() & nextMonth.delete());
        click(activity, "↻");
        // The refresh must rewrite both months and finish its sync before the shown times are
        // checked.
        waitFor(activity, () -> thisMonth.exists() && nextMonth.exists() && !activity.getViewModel().uiState.getValue().isSyncing);
        assertTrue(texts(activity).stream().anyMatch(subuh::contains));
    }

    @Test
    public void promptAsksForLocationAndTheCityFollowsIt() throws Exception {
        MainActivity activity = launch();
        waitFor(activity, () -> texts(activity).contains("Minta Izin"));
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        click(activity, "Minta Izin");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(before, asked);
        // The request must carry the activity's request code, which is reused below when
        // delivering the result.
        assertEquals(MainActivity.REQUEST_CODE, asked.requestCode);

        Location surabaya = new Location(LocationManager.GPS_PROVIDER);
        surabaya.setLatitude(-7.26);
        surabaya.setLongitude(112.75);
        surabaya.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(surabaya);
        // Permissions are granted before the result is delivered, so checks made while the
        // activity handles it see them granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The test hands the grant back itself by calling onRequestPermissionsResult with both
        // permissions granted.
        activity.onRequestPermissionsResult(MainActivity.REQUEST_CODE, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The simulated fix near Surabaya must make the shown city follow, and the permission
        // prompt must disappear.
        waitFor(activity, () -> texts(activity).stream().anyMatch(text -> text.contains("SURABAYA")) && !texts(activity).contains("Minta Izin"));
    }

    @Test
    public void soundSwitchStoresTheSettingAndRecreatesChannels() throws Exception {
        chooseCity("jog", "Kota Yogyakarta");
        MainActivity activity = launch();
        waitFor(activity, () -> find(activity, Switch.class) != null);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Switch sound = find(activity, Switch.class);
        assertTrue(sound.isChecked());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("adzan_prayer").getImportance());
        SharedPreferences settings = activity.getSharedPreferences("adzan_notification_prefs", 0);
        // Toggles off first, then back on, so the test ends with the setting as it started.
        for (boolean enabled : new boolean[]{false, true}) {
            find(activity, Switch.class).performClick();
            // The default is the opposite of enabled, so a missing key never passes; both the
            // stored value and the switch must match.
            waitFor(activity, () -> settings.getBoolean("sound_enabled", !enabled) == enabled
                    && find(activity, Switch.class).isChecked() == enabled);
            // Android never raises a recreated channel's importance: the alert channels stay high either way.
            for (String channel : new String[]{"adzan_prayer", "adzan_beep"}) {
                assertEquals(channel, NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(channel).getImportance());
            }
        }
    }

    /**
     * commit writes synchronously, so the city is stored before a following launch reads it.
     */
    private static void chooseCity(String code, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("dwpadzan_city", 0).edit()
                .putString("manual_city_code", code).putString("manual_city_name", name).commit();
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The server's times of this prayer for today and tomorrow (after Isya the screen shows tomorrow). */
    private static List<String> serverTimes(String city, String prayer) throws Exception {
        List<String> times = new ArrayList<>();
        // The month comes from each date, so when tomorrow falls in the next month, that month's
        // file is queried separately.
        for (LocalDate date : List.of(LocalDate.now(), LocalDate.now().plusDays(1L))) {
            URL url = new URL(System.getProperty("adzan.schedule.url") + "?city=" + city + "&month=" + YearMonth.from(date) + "&export=json");
            String body;
            try (java.io.InputStream in = url.openStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONArray days = new JSONObject(body).getJSONArray("jadwal");
            for (int index = 0; index < days.length(); index++) {
                // Days match by ISO date text, so the list gets one time per matching entry, at
                // most two when each date appears once.
                if (days.getJSONObject(index).getString("tanggal").equals(date.toString())) {
                    times.add(days.getJSONObject(index).getString(prayer));
                }
            }
        }
        return times;
    }

    /** Runs the main looper until condition holds (background loads finish on their own threads). */
    private static void waitFor(MainActivity activity, BooleanSupplier condition) throws InterruptedException {
        // Idles before each check, so a condition that already holds returns at once. Past the
        // 30-second deadline, fail throws with the current texts, and the 25 ms sleep lets
        // background threads move on.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; the screen shows " + texts(activity));
            }
            Thread.sleep(25);
        }
    }

    /**
     * Package-private so ScreenLauncher can print the same list. Texts come in parent-first order,
     * with empty ones included.
     */
    static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                collect(((ViewGroup) view).getChildAt(index), texts);
            }
        }
    }

    /** The texts drawn in white, in order: the marked schedule row's name and time. */
    private static List<TextView> marked(View view, List<TextView> marked) {
        if (view instanceof TextView && ((TextView) view).getCurrentTextColor() == Color.WHITE) {
            marked.add((TextView) view);
        }
        // The instanceof check in the loop condition skips views that are not groups.
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            marked(((ViewGroup) view).getChildAt(index), marked);
        }
        return marked;
    }

    private static <T extends View> T find(MainActivity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /**
     * The root itself may match. It returns null when nothing does, which the waits use as "not
     * yet shown".
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                T found = find(((ViewGroup) view).getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text, then lets the screen recompose. */
    private static void click(MainActivity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + texts(activity), view);
        // Walks up from the text to the first ancestor with a click listener. If none has one, the
        // walk reaches the window root and the cast or the next call throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // Matches the whole text exactly, so part of a text or a different letter case is not
        // found.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View found = findText(((ViewGroup) view).getChildAt(index), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
