/*
 * Gathers every input the prayer screen needs at the top of the composition and passes them down,
 * so the nested content lambdas only receive already-collected values. A failed version lookup
 * falls back to a placeholder, and the sound flag is read from preferences only the first time
 * this slot is composed.
 */
package prayer.ui;

import android.content.Context;

import com.torriza.adzan.MainActivity;

import compose.ComposeRuntime;
import compose.Composer;
import compose.EmptyMarker;
import compose.Markers;
import compose.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import helpers.Helpers;

import lambdas.ComposableLambdas;

/**
 * Root composable. It collects the view-model flows, reads the version name and location
 * permission, remembers the sound toggle, and hands everything to AdzanScreenContent variant 1
 * inside AppTheme.
 */
public final class AppScreenContent implements Function2 {
    public final MainActivity activity;

    public AppScreenContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        String str = "?";
        // The body runs unless the mask says nothing changed and the composer is skipping; a mask
        // of 2 while skipping jumps to the group end.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MainActivity mainActivity = this.activity;
            // Each collectAsState subscribes to one view-model flow, so a new emission recomposes
            // this lambda and everything that reads the state.
            MutableState uiState = ComposeRuntime.collectAsState(mainActivity.getViewModel().uiState, composer);
            MutableState items = ComposeRuntime.collectAsState(mainActivity.getViewModel().items, composer);
            MutableState active = ComposeRuntime.collectAsState(mainActivity.getViewModel().active, composer);
            String versionName = "?";
            // str starts as "?" and is replaced only by a non-null version name, so a thrown
            // lookup error and a null name both leave "?".
            try {
                String packageVersion = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName;
                if (packageVersion != null) {
                    str = packageVersion;
                }
                versionName = str;
            } catch (Exception ignored) {
            }
            // Either coarse or fine location counts as granted, 0 being PERMISSION_GRANTED; the
            // check runs on each recomposition, so a grant made while the screen is open shows on
            // the next one.
            boolean locationGranted = Helpers.checkSelfPermission(mainActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0 || Helpers.checkSelfPermission(mainActivity, "android.permission.ACCESS_FINE_LOCATION") == 0;
            composer.startReplaceGroup(1344045250);
            EmptyMarker empty = Markers.EMPTY;
            Object soundRemembered = composer.rememberedValue();
            // The preference is read only while the slot is empty, so later recompositions keep
            // the in-memory toggle; a missing key defaults to true.
            if (soundRemembered == empty) {
                soundRemembered = ComposeRuntime.mutableStateOf(mainActivity.getSharedPreferences("adzan_notification_prefs", Context.MODE_PRIVATE).getBoolean("sound_enabled", true));
                composer.updateRememberedValue(soundRemembered);
            }
            G.Z_2 soundEnabled = (G.Z_2) soundRemembered;
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1344050187);
            boolean activityChanged = composer.changedInstance(mainActivity);
            Object toggleRemembered = composer.rememberedValue();
            // The toggle handler is rebuilt when the activity instance changes, so it always
            // writes through the current activity and the same remembered state.
            if (activityChanged || toggleRemembered == empty) {
                toggleRemembered = new SoundToggleHandler(mainActivity, soundEnabled);
                composer.updateRememberedValue(toggleRemembered);
            }
            composer.endReplaceGroup(false);
            // Variant 1 is the surface wrapper, which in turn creates the variant-0 content with
            // these same values.
            PrayerScreens.AppTheme(ComposableLambdas.composableLambda(composer, 564514169, new AdzanScreenContent(mainActivity, versionName, locationGranted, (Function1) toggleRemembered, uiState, items, active, soundEnabled, 1)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
