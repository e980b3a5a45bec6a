/*
 * Composable content for the prayer screen, with two variants that nest. Variant 1, built by
 * AppScreenContent, draws a Surface with a fixed background colour whose content is a new
 * variant-0 instance carrying the same activity, version, permission flag, sound callback and
 * states. Variant 0 reads the four states and picks PrayerTimesCard in landscape or
 * PrayerTimesPanel otherwise. It passes each one three activity-bound callbacks that are cached
 * with remember, so recompositions reuse them.
 */
package prayer.ui;

import com.torriza.adzan.MainActivity;

import compose.Composer;
import compose.EmptyMarker;
import compose.Markers;
import compose.MutableState;
import compose.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Colors;

import lambdas.ComposableLambdas;

import material.Surfaces;

import app.prayer.PrayerUiState;

import java.util.List;

public final class AdzanScreenContent implements Function2 {
    public final int variant;
    public final MainActivity activity;
    public final String versionName;
    public final boolean locationGranted;
    public final Function1 onSoundChange;
    public final MutableState uiState;
    public final MutableState items;
    public final MutableState active;
    public final MutableState soundEnabled;

    public AdzanScreenContent(MainActivity mainActivity, String versionName, boolean locationGranted, Function1 onSoundChange, MutableState uiState, MutableState items, MutableState active, MutableState soundEnabled, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.versionName = versionName;
        this.locationGranted = locationGranted;
        this.onSoundChange = onSoundChange;
        this.uiState = uiState;
        this.items = items;
        this.active = active;
        this.soundEnabled = soundEnabled;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // A low bit pair of 2 means no argument changed; only then, and only while the
                // composer is skipping, is the whole group skipped. For example, a mask of 2 while
                // skipping skips, and a mask of 3 recomposes.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity mainActivity = this.activity;
                    // Orientation is read on each composition from the current configuration, so a
                    // recomposition after rotation switches layouts.
                    int orientation = mainActivity.getResources().getConfiguration().orientation;
                    EmptyMarker empty = Markers.EMPTY;
                    String version = this.versionName;
                    State soundState = this.soundEnabled;
                    State activeState = this.active;
                    State itemsState = this.items;
                    State uiStateHolder = this.uiState;
                    // Configuration.ORIENTATION_LANDSCAPE is 2; landscape gets the card, and every
                    // other value, portrait or undefined, gets the panel.
                    if (orientation == 2) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // values remembered for one layout are never confused with the other's.
                        composer.startReplaceGroup(1308415863);
                        // Reading the state values here, inside composition, makes a change to any
                        // of them recompose this lambda.
                        PrayerUiState prayerUiState = (PrayerUiState) uiStateHolder.getValue();
                        List list = (List) itemsState.getValue();
                        boolean isActive = ((Boolean) activeState.getValue()).booleanValue();
                        boolean isSoundEnabled = ((Boolean) soundState.getValue()).booleanValue();
                        composer.startReplaceGroup(-234883806);
                        // The cached callback is rebuilt only when the activity instance differs
                        // from the last recorded one, or when the slot is still empty on first
                        // composition.
                        boolean firstChanged = composer.changedInstance(mainActivity);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new MainActivityAction(mainActivity, 0);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 firstAction = (Function0) firstRemembered;
                        composer.endReplaceGroup(false);
                        composer.startReplaceGroup(-234882982);
                        boolean secondChanged = composer.changedInstance(mainActivity);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new ActivityResultHandler(0, mainActivity);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function1 resultHandler = (Function1) secondRemembered;
                        composer.endReplaceGroup(false);
                        composer.startReplaceGroup(-234881430);
                        boolean thirdChanged = composer.changedInstance(mainActivity);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            // The landscape branch uses action variants 0 and 1 and handler
                            // variant 0, while the portrait branch uses 2, 3 and 1, so each layout
                            // gets its own set of callbacks.
                            thirdRemembered = new MainActivityAction(mainActivity, 1);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        composer.endReplaceGroup(false);
                        // Callbacks are passed in the order primary action, result handler, then
                        // secondary action, the same order PrayerListContent stores them.
                        PrayerScreens.PrayerTimesCard(prayerUiState, list, isActive, version, this.locationGranted, isSoundEnabled, this.onSoundChange, firstAction, resultHandler, (Function0) thirdRemembered, composer, 8);
                        // Closes the outer landscape group only after the three inner groups were
                        // closed, keeping start and end calls balanced.
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1308675736);
                        PrayerUiState prayerUiState2 = (PrayerUiState) uiStateHolder.getValue();
                        List list2 = (List) itemsState.getValue();
                        boolean isActive2 = ((Boolean) activeState.getValue()).booleanValue();
                        boolean isSoundEnabled2 = ((Boolean) soundState.getValue()).booleanValue();
                        composer.startReplaceGroup(-234875454);
                        boolean firstChanged2 = composer.changedInstance(mainActivity);
                        Object firstRemembered2 = composer.rememberedValue();
                        if (firstChanged2 || firstRemembered2 == empty) {
                            firstRemembered2 = new MainActivityAction(mainActivity, 2);
                            composer.updateRememberedValue(firstRemembered2);
                        }
                        Function0 firstAction2 = (Function0) firstRemembered2;
                        composer.endReplaceGroup(false);
                        composer.startReplaceGroup(-234874630);
                        boolean secondChanged2 = composer.changedInstance(mainActivity);
                        Object secondRemembered2 = composer.rememberedValue();
                        if (secondChanged2 || secondRemembered2 == empty) {
                            secondRemembered2 = new ActivityResultHandler(1, mainActivity);
                            composer.updateRememberedValue(secondRemembered2);
                        }
                        Function1 resultHandler2 = (Function1) secondRemembered2;
                        composer.endReplaceGroup(false);
                        composer.startReplaceGroup(-234873078);
                        boolean thirdChanged2 = composer.changedInstance(mainActivity);
                        Object thirdRemembered2 = composer.rememberedValue();
                        if (thirdChanged2 || thirdRemembered2 == empty) {
                            thirdRemembered2 = new MainActivityAction(mainActivity, 3);
                            composer.updateRememberedValue(thirdRemembered2);
                        }
                        composer.endReplaceGroup(false);
                        // The portrait layout takes the same arguments in the same order as the
                        // card, differing only in its callback variants.
                        PrayerScreens.PrayerTimesPanel(prayerUiState2, list2, isActive2, version, this.locationGranted, isSoundEnabled2, this.onSoundChange, firstAction2, resultHandler2, (Function0) thirdRemembered2, composer, 8);
                        composer.endReplaceGroup(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The background colour is a packed long turned into a colour value by
                    // Colors.color; changing it affects only the surface behind the screen.
                    long background = Colors.color(4294966524L);
                    MainActivity mainActivity2 = this.activity;
                    String version2 = this.versionName;
                    MutableState activeState2 = this.active;
                    MutableState soundState2 = this.soundEnabled;
                    // The inner variant-0 lambda is registered under a fixed key so Compose can
                    // match it across recompositions, and it shares this object's states rather
                    // than copying them.
                    Surfaces.surface(null, null, background, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(composer, 1027366292, new AdzanScreenContent(mainActivity2, version2, this.locationGranted, this.onSoundChange, this.uiState, this.items, activeState2, soundState2, 0)), composer, 12583296, 123);
                }
                return Unit.INSTANCE;
        }
    }
}
