/*
 * Card body for the current or next prayer. A column holds a header row, a large clock and a
 * status line. The header row has a title and a column of controls: a progress element while
 * uiState.isSyncing, otherwise a ↻ text that runs onClick, followed by a row with a label and a
 * w0_2.a switch. The clock is built from the fixed dateTime. The status line reads the currentTime
 * holder each time the body runs, so the two can differ.
 */
package prayer.ui;

import E.J0_2;
import E.f0_2;
import E.o0_2;
import E.w0_2;

import G.B0_2;
import G.T0_2;
import G.Z_2;
import G.k0_2;

import androidx.compose.foundation.layout.FillElement;

import app.compat.HashUtils;
import app.prayer.Prayer;
import app.prayer.PrayerDisplayState;
import app.prayer.PrayerUiState;
import app.prayer.PrayerUtilsKt;

import i0.O_2;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerTimeCard implements Function3 {
    /**
     * Only its time-of-day part is shown; the date is dropped at the clock step.
     */
    public final LocalDateTime dateTime;
    public final float textScale;
    /**
     * May be null. The title then comes from cityInfo.label, and the status line shows "--".
     */
    public final PrayerDisplayState targetPrayer;
    /**
     * Only its label is read, and only when targetPrayer is null, so in that case label must be
     * non-null.
     */
    public final Prayer cityInfo;
    public final PrayerUiState uiState;
    /**
     * Called only from the ↻ control, which exists only while uiState.isSyncing is false.
     */
    public final Function0 onClick;
    public final boolean isSoundEnabled;
    public final Function1 onSoundToggle;
    /**
     * Read through getValue twice in one run, once for the visibility test and once for the status
     * text.
     */
    public final Z_2 currentTime;

    public PrayerTimeCard(LocalDateTime dateTime, float textScale, PrayerDisplayState targetPrayer, Prayer cityInfo,
                          PrayerUiState uiState, Function0 onClick, boolean isSoundEnabled,
                          Function1 onSoundToggle, Z_2 currentTime) {
        this.dateTime = dateTime;
        this.textScale = textScale;
        this.targetPrayer = targetPrayer;
        this.cityInfo = cityInfo;
        this.uiState = uiState;
        this.onClick = onClick;
        this.isSoundEnabled = isSoundEnabled;
        this.onSoundToggle = onSoundToggle;
        this.currentTime = currentTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.r_2 cardScope = (w.r_2) obj;
        G.o_2 composer = (G.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Same rule as the other card bodies: changed = 16 with composer.x() true leaves only
        // composer.K(), and any other masked value draws the full card.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            S.k_2 baseModifier = S.k_2.a;
            S.n_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(baseModifier, 18);
            w.d_2 defaultArrangement = w.h_2.a;
            w.c_2 columnSpacing = new w.c_2(8);
            composer.P(-483455358);
            i0.D_2 columnPolicy = w.q_2.a(columnSpacing, S.b_2.k, composer);
            composer.P(-1323940314);
            int columnKeyHash = composer.P;
            k0_2 columnLocals = composer.n();
            k0.f_2.c.getClass();
            k0.j nodeFactory = k0.e_2.b;
            O.b_2 columnContent = O_2.g(paddedModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            // setPolicy, setLocals and setKeyHash are taken once here and reused for the header
            // row, the controls column and the sound row below.
            k0.d_2 setPolicy = k0.e_2.e;
            G.q_2.L(composer, columnPolicy, setPolicy);
            k0.d_2 setLocals = k0.e_2.d;
            G.q_2.L(composer, columnLocals, setLocals);
            k0.d_2 setKeyHash = k0.e_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), Integer.valueOf(columnKeyHash))) {
                HashUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            HashUtils.invokeContent(0, columnContent, new B0_2(composer), composer, 2058660585);

            // Header row: prayer name on the left, refresh and sound controls on the right
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            w.a_2 rowArrangement = w.h_2.d;
            S.e_2 rowAlignment = S.b_2.i;
            composer.P(693286680);
            i0.D_2 rowPolicy = w.F_2.a(rowArrangement, rowAlignment, composer);
            composer.P(-1323940314);
            int rowKeyHash = composer.P;
            k0_2 rowLocals = composer.n();
            O.b_2 rowContent = O_2.g(fillWidth);
            composer.R();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, rowPolicy, setPolicy);
            G.q_2.L(composer, rowLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), Integer.valueOf(rowKeyHash))) {
                HashUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            HashUtils.invokeContent(0, rowContent, new B0_2(composer), composer, 2058660585);

            PrayerDisplayState targetPrayer = this.targetPrayer;
            String title;
            // When targetPrayer is null, the title is upper-cased with Locale.ROOT so the result
            // does not depend on the device locale. For example, the label "kota" becomes "KOTA".
            if (targetPrayer != null) {
                title = PrayerUtilsKt.displayTitle(targetPrayer);
            } else {
                title = this.cityInfo.label.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
            }
            long accentColor = Y.l_2.c(4291895101L);
            // Size is 28 × textScale, so 28 at scale 1.0 and 35 at scale 1.25.
            J0_2.b(title, null, accentColor, v2.a_2.M(4294967296L, 28.0F * this.textScale), x0.z_2.n,
                    PrayerScreens.primaryFontFamily, 0L, null, 0L, 2, false, 1, 0, null, composer, 1769856, 3120, 120722);

            S.d_2 endAlignment = S.b_2.l;
            float smallSpacing = 4;
            w.c_2 controlsSpacing = new w.c_2(smallSpacing);
            composer.P(-483455358);
            i0.D_2 controlsPolicy = w.q_2.a(controlsSpacing, endAlignment, composer);
            composer.P(-1323940314);
            int controlsKeyHash = composer.P;
            k0_2 controlsLocals = composer.n();
            O.b_2 controlsContent = O_2.g(baseModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, controlsPolicy, setPolicy);
            G.q_2.L(composer, controlsLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), Integer.valueOf(controlsKeyHash))) {
                HashUtils.applyCompositeKeyHash(controlsKeyHash, composer, controlsKeyHash, setKeyHash);
            }
            HashUtils.invokeContent(0, controlsContent, new B0_2(composer), composer, 2058660585);
            // Each branch opens its own key with composer.P (1285957133 or 1210131156) and ends
            // with composer.q(false), so switching isSyncing replaces one branch with the other.
            if (this.uiState.isSyncing) {
                composer.P(1285957133);
                float indicatorSize = 28;
                // indicatorSize 28 is passed to both c_2.c and c_2.k, and 2.5 is the third
                // argument of f0_2.a.
                f0_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.c(baseModifier, indicatorSize), indicatorSize),
                        Y.l_2.c(4291895101L), (float) 2.5, 0L, 0, composer, 438, 24);
                composer.q(false);
            } else {
                composer.P(1210131156);
                long refreshColor = Y.l_2.c(4291895101L);
                long refreshSize = v2.a_2.z(25);
                x0.z_2 refreshWeight = x0.z_2.l;
                // onClick is handed to a_2.e here, inside the not-syncing branch only, so nothing
                // in this card can call it while isSyncing is true.
                J0_2.b("↻",
                        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(a.a_2.p(baseModifier, z.e_2.a(12)),
                                false, this.onClick, 7), 6, 2),
                        refreshColor, refreshSize, refreshWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131024);
                composer.q(false);
            }

            // The sound row reuses rowAlignment from the header row and smallSpacing 4 from the
            // controls column.
            w.c_2 soundRowSpacing = new w.c_2(smallSpacing);
            composer.P(693286680);
            i0.D_2 soundRowPolicy = w.F_2.a(soundRowSpacing, rowAlignment, composer);
            composer.P(-1323940314);
            int soundRowKeyHash = composer.P;
            k0_2 soundRowLocals = composer.n();
            O.b_2 soundRowContent = O_2.g(baseModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, soundRowPolicy, setPolicy);
            G.q_2.L(composer, soundRowLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), Integer.valueOf(soundRowKeyHash))) {
                HashUtils.applyCompositeKeyHash(soundRowKeyHash, composer, soundRowKeyHash, setKeyHash);
            }
            HashUtils.invokeContent(0, soundRowContent, new B0_2(composer), composer, 2058660585);
            long labelColor = Y.l_2.c(4286019447L);
            long labelSize = v2.a_2.z(11);
            x0.z_2 labelWeight = x0.z_2.j;
            x0.r_2 secondaryFont = PrayerScreens.secondaryFontFamily;
            J0_2.b("Suara Aktif", null, labelColor, labelSize, labelWeight, secondaryFont, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1772934, 0, 130962);
            long transparent = Y.p_2.c;
            o0_2 switchColors = E.x_2.j(transparent, Y.l_2.c(4291895101L), transparent, Y.l_2.c(4291611852L), composer);
            S.n_2 switchModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 20);
            Function1 onSoundToggle = this.onSoundToggle;
            // The switch is drawn from isSoundEnabled as captured at construction. It changes only
            // when a new PrayerTimeCard is built with the new value; onSoundToggle only receives
            // the requested state.
            w0_2.a(this.isSoundEnabled, onSoundToggle, switchModifier, false, switchColors, null, composer, 384);
            // Four containers are opened above: the outer column, the header row, the controls
            // column and the sound row. Four endGroups calls follow, three here and one after the
            // status text, so new header content must be emitted before these three.
            HashUtils.endGroups(composer, false, true, false, false);
            HashUtils.endGroups(composer, false, true, false, false);
            HashUtils.endGroups(composer, false, true, false, false);

            // toLocalTime keeps the hour, minute, second and nanosecond and drops the date before
            // formatTime runs.
            LocalTime time = this.dateTime.toLocalTime();
            Intrinsics.checkNotNullExpressionValue(time, "toLocalTime(...)");
            String timeText = PrayerUtilsKt.formatTime(time);
            long timeColor = Y.l_2.c(4279308561L);
            // Size is 64 × textScale, for example 80 at scale 1.25.
            long timeSize = v2.a_2.M(4294967296L, this.textScale * 64.0F);
            x0.r_2 tertiaryFont = PrayerScreens.tertiaryFontFamily;
            J0_2.b(timeText, null, timeColor, timeSize, x0.z_2.m, tertiaryFont, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 1769856, 3072, 122770);

            // There are three outcomes. A null targetPrayer gives "--". A prayer with
            // isBlinkVisible false gives a single space. A prayer with isBlinkVisible true gives
            // statusText, and a null result is replaced by "--".
            String statusText;
            if (targetPrayer != null) {
                T0_2 currentTime = this.currentTime;
                // Each getValue call reads the holder separately, so the visibility test and the
                // text each use the value current at their own read.
                if (PrayerUtilsKt.isBlinkVisible(targetPrayer, (LocalDateTime) currentTime.getValue())) {
                    statusText = PrayerUtilsKt.statusText(targetPrayer, (LocalDateTime) currentTime.getValue());
                } else {
                    statusText = " ";
                }
                if (statusText == null) {
                    statusText = "--";
                }
            } else {
                statusText = "--";
            }
            J0_2.b(statusText, null, Y.l_2.c(4291895101L), v2.a_2.M(4294967296L, this.textScale * 16.0F), x0.z_2.l,
                    secondaryFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 1769856, 0, 130962);
            HashUtils.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
