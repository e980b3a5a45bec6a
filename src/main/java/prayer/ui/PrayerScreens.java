/*
 * Renders the prayer-times screens with Jetpack Compose: a theme wrapper, a city picker that
 * filters CityEntry names by a typed query, two alternative screen layouts built from the same
 * PrayerUiState, and a single schedule row. PrayerTimesCard and PrayerTimesPanel follow one path:
 * rememberNow supplies a LocalDateTime state, PrayerUtilsKt.resolveCurrentPrayer turns it and the
 * today and tomorrow days into a PrayerDisplayState, and the derived prayer, time, highlighted
 * prayer and slot list are handed to content lambdas for the cards. Both layouts remember a float
 * pull value and an animatable; PullGestureHandler, PullDistanceEffect, PullOffsetEffect and
 * AlphaLayerBlock receive these shared objects. Each composable compares its dirty flags against a
 * mask to decide whether it may skip, and finally stores a restart object that carries its own
 * arguments.
 */
package prayer.ui;

import com.torriza.adzan.R;
import E.J0_2;
import E.K0_2;
import E.L0_2;

import G.B0_2;
import G.U_2;
import G.Z_2;
import G.k0_2;
import G.p0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;

import app.compat.HashUtils;
import app.prayer.CityEntry;
import app.prayer.NextPrayer;
import app.prayer.Prayer;
import app.prayer.PrayerDay;
import app.prayer.PrayerDisplayState;
import app.prayer.PrayerSlot;
import app.prayer.PrayerUiState;
import app.prayer.PrayerUtilsKt;

import i0.O_2;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import l0.N_2;

/**
 * Declared abstract and holding only static members, so it acts as a namespace for the composables
 * and font fields and is not instantiated.
 */
public abstract class PrayerScreens {

    /**
     * Built once when the class loads: five entries, each pairing a font resource with a different
     * x0.z_2 constant and the value 12. PrayerRow uses this family for prayer names.
     */
    public static final x0.r_2 primaryFontFamily = new x0.r_2(Arrays.asList(x0.c_2.a(R.font.primary_1, x0.z_2.i, 12), x0.c_2.a(R.font.primary_2, x0.z_2.j, 12), x0.c_2.a(R.font.primary_3, x0.z_2.k, 12), x0.c_2.a(R.font.primary_4, x0.z_2.l, 12), x0.c_2.a(R.font.primary_5, x0.z_2.n, 12)));
    /**
     * Same five-entry shape and the same x0.z_2 constants as primaryFontFamily, but with the
     * secondary font resources.
     */
    public static final x0.r_2 secondaryFontFamily = new x0.r_2(Arrays.asList(x0.c_2.a(R.font.secondary_1, x0.z_2.i, 12), x0.c_2.a(R.font.secondary_2, x0.z_2.j, 12), x0.c_2.a(R.font.secondary_3, x0.z_2.k, 12), x0.c_2.a(R.font.secondary_4, x0.z_2.l, 12), x0.c_2.a(R.font.secondary_5, x0.z_2.n, 12)));
    /**
     * Only two entries, paired with x0.z_2.i and x0.z_2.l. PrayerRow uses this family for the
     * formatted times.
     */
    public static final x0.r_2 tertiaryFontFamily = new x0.r_2(Arrays.asList(x0.c_2.a(R.font.tertiary_1, x0.z_2.i, 12), x0.c_2.a(R.font.tertiary_2, x0.z_2.l, 12)));
    /**
     * Single entry with null in place of an x0.z_2 constant and 14 in place of 12.
     * SearchableSelector uses it for its upper-cased label.
     */
    public static final x0.r_2 fallbackFontFamily = new x0.r_2(Arrays.asList(x0.c_2.a(R.font.fallback, null, 14)));

    /**
     * Wraps content in a theme built from fixed values; the value is a composable lambda that is
     * forwarded unchanged to E.x_2.f.
     */
    public static final void AppTheme(O.b_2 content, G.o_2 composer, int changed) {
        composer.Q(352923769);
        // Skips only when the low two bits of changed equal 2 and composer.x() returns true. For
        // example, changed = 2 gives 2 & 3 = 2, so the body may be skipped; changed = 0 or 1
        // always runs it.
        if ((changed & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // The same 4291895101L value is used for the selector label, the selector arrow, the
            // active PrayerRow background and the pull hint past 120, so changing it here leaves
            // those unchanged.
            long primaryColor = Y.l_2.c(4291895101L);
            long surfaceColor = Y.p_2.c;
            // surfaceColor is passed in two argument positions, and the 4294966524L value is also
            // the background of both screen layouts.
            E.x_2.f(E.v_2.e(primaryColor, surfaceColor, Y.l_2.c(4279308561L), Y.l_2.c(4294966524L), surfaceColor, -40996), null, null, content, composer, 3072);
        }
        // Registers the lambda that recomposes this function with the same arguments.
        p0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AppThemeUpdate(content, changed);
        }
    }

    /**
     * Shows label and a dropdown arrow in a rounded, clickable row; the dropdown lists cityEntries
     * filtered by a remembered query, and onSelect and enabled are passed on to
     * DropdownMenuContent.
     */
    public static final void SearchableSelector(String label, List cityEntries, boolean enabled, Function1 onSelect, G.o_2 composer, int changed) {
        composer.Q(-391233717);
        // Each parameter adds one of two flags: label adds 4 or 2 and cityEntries 32 or 16 (in the
        // test below), enabled 256 or 128, onSelect 2048 or 1024, the first choice taken when its
        // composer check returns true.
        int dirty = changed | (composer.f(label) ? 4 : 2);
        // Starts as the caller's list and is replaced only when the query is not blank, so an
        // empty or whitespace-only query lists every city.
        List filtered = cityEntries;
        // The mask 0x493 keeps bits 0, 1, 4, 7 and 10. With changed = 0 and every check taking its
        // second option, the flags are 2 | 16 | 128 | 1024 = 1170, which matches, and the body is
        // skipped only if composer.x() also returns true.
        if (((dirty | (composer.h(cityEntries) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)) & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            composer.P(898242385);
            Object rememberedValue = composer.F();
            U_2 emptyMarker = G.k_2.a;
            // A new Boolean.FALSE state is created only when the stored value is the emptyMarker,
            // so later passes reuse the same state object and the flag survives recomposition.
            if (rememberedValue == emptyMarker) {
                rememberedValue = G.q_2.E(Boolean.FALSE);
                composer.a0(rememberedValue);
            }
            Z_2 mutableState = (Z_2) rememberedValue;
            composer.q(false);
            composer.P(898244238);
            Object rememberedValue2 = composer.F();
            // The query state is created once with an empty string, the same way as the flag
            // above; ResetStateAction and DropdownMenuContent receive this same object.
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = G.q_2.E("");
                composer.a0(rememberedValue2);
            }
            Z_2 mutableState2 = (Z_2) rememberedValue2;
            composer.q(false);
            // Keep only the cities whose name contains the query, ignoring case.
            if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                ArrayList matches = new ArrayList<>();
                Iterator iterator = cityEntries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    // The third argument true makes the match ignore case, so a query of "ban"
                    // keeps a city named "Bandung" as well as one named "BANJAR".
                    if (StringsKt.contains(((CityEntry) entry).name, (String) mutableState2.getValue(), true)) {
                        matches.add(entry);
                    }
                }
                filtered = matches;
            }
            composer.P(733328855);
            S.k_2 companion = S.k_2.a;
            // Outer node; the measure policy, locals map and key hash are applied in that order,
            // and the key hash is written only when composer.O_3 is set or the stored value
            // differs from keyHash.
            i0.D_2 boxPolicy = w.l_2.c(S.b_2.e, false, composer);
            composer.P(-1323940314);
            int keyHash = composer.P;
            k0_2 localMap = composer.n();
            k0.j constructor = k0.e_2.b;
            O.b_2 materialized = O_2.g(companion);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            k0.d_2 setMeasurePolicy = k0.e_2.e;
            G.q_2.L(composer, boxPolicy, setMeasurePolicy);
            k0.d_2 setLocals = k0.e_2.d;
            G.q_2.L(composer, localMap, setLocals);
            k0.d_2 setKeyHash = k0.e_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), keyHash)) {
                HashUtils.initNode(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtils.materialize(0, materialized, new B0_2(composer), composer, 2058660585);
            // cornerRadius is used both for the clip shape and as a padding value below, so
            // changing it changes both.
            float cornerRadius = 10;
            S.n_2 clipped = a.a_2.p(companion, z.e_2.a(cornerRadius));
            composer.P(-759451423);
            Object rememberedValue3 = composer.F();
            if (rememberedValue3 == emptyMarker) {
                // The click handler is remembered once with the flag state; since that state
                // object never changes, the handler is not rebuilt.
                rememberedValue3 = new WidgetRefreshTask(0, mutableState);
                composer.a0(rememberedValue3);
            }
            Function0 onClick = (Function0) rememberedValue3;
            composer.q(false);
            // The click modifier is applied to the clipped modifier before the background, and the
            // result is then padded, so the padding lies inside the clickable, clipped area.
            S.n_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(clipped, false, onClick, 7), Y.l_2.b(298917693), Y.l_2.a);
            float spacing = 6;
            // Padding takes cornerRadius (10) and spacing (6); spacing is also the gap between the
            // label and the arrow.
            S.n_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(backgroundModifier, cornerRadius, spacing);
            S.e_2 verticalAlignment = S.b_2.i;
            w.d_2 arrangement = w.h_2.a;
            w.c_2 spacedBy = new w.c_2(spacing);
            composer.P(693286680);
            i0.D_2 rowPolicy = w.F_2.a(spacedBy, verticalAlignment, composer);
            composer.P(-1323940314);
            int rowKeyHash = composer.P;
            k0_2 rowLocalMap = composer.n();
            O.b_2 rowMaterialized = O_2.g(paddedModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, rowPolicy, setMeasurePolicy);
            G.q_2.L(composer, rowLocalMap, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), rowKeyHash)) {
                HashUtils.initNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            HashUtils.materialize(0, rowMaterialized, new B0_2(composer), composer, 2058660585);
            // Locale.ROOT keeps upper-casing independent of the device language, so a label
            // containing "i" does not turn into a dotted capital under a Turkish locale.
            String upperCase = label.toUpperCase(Locale.ROOT);
            long labelColor = Y.l_2.c(4291895101L);
            s0.v_2 textStyle = ((K0_2) composer.k(L0_2.a)).k;
            J0_2.b(upperCase, null, labelColor, 0L, x0.z_2.n, fallbackFontFamily, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1769856, 0, 65434);
            // The arrow takes size 12 through v2.a_2.z and is drawn with the same 4291895101L
            // value as the label.
            J0_2.b("▾", null, Y.l_2.c(4291895101L), v2.a_2.z(12), x0.z_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // Closes the row opened above; the box stays open until the dropdown has been added as
            // its second child.
            HashUtils.endNode(composer, false, true, false, false);
            // The remembered flag is read here and passed as the first argument of E.x_2.c,
            // together with onDismiss.
            boolean booleanValue = (Boolean) mutableState.getValue();
            composer.P(-759433996);
            Object rememberedValue4 = composer.F();
            if (rememberedValue4 == emptyMarker) {
                // ResetStateAction receives both the flag and the query state; like the click
                // handler, it is built only once.
                rememberedValue4 = new ResetStateAction(mutableState, mutableState2);
                composer.a0(rememberedValue4);
            }
            Function0 onDismiss = (Function0) rememberedValue4;
            composer.q(false);
            // DropdownMenuContent captures filtered as computed in this pass, so typing into the
            // query state leads to a new pass with a new filtered list before the content sees it.
            E.x_2.c(booleanValue, onDismiss, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.l(Float.NaN, 280), 0.0F, 400, 1), 0L, null, null, O.g.b(composer, 1625649412, new DropdownMenuContent(enabled, onSelect, filtered, mutableState2, mutableState, label)), composer, 1573296);
            HashUtils.endNode(composer, false, true, false, false);
        }
        p0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart object keeps the original cityEntries rather than filtered, so a restart
            // filters again from the full list.
            endRestartGroup.d = new ComponentContent(label, cityEntries, enabled, onSelect, changed);
        }
    }

    /**
     * Wide two-card layout: a large card with PrayerScheduleCard content next to a fixed-size card
     * with CityPrayerList, above a background that reacts to pull gestures.
     */
    public static final void PrayerTimesCard(PrayerUiState prayerUiState, List cityEntries, boolean enabled, String version, boolean promptHandled, boolean reminderEnabled, Function1 onToggle, Function0 onRefresh, Function1 onCitySelected, Function0 onPromptClick, G.o_2 composer, int changed) {
        composer.Q(-1916048473);
        // Eight parameters contribute flags here; promptHandled and onPromptClick add none, so
        // changes to them are seen only through the changed argument.
        int dirty = changed | (composer.h(prayerUiState) ? 4 : 2) | (composer.h(cityEntries) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.f(version) ? 2048 : 1024) | (composer.g(reminderEnabled) ? 131072 : 65536) | (composer.h(onToggle) ? 1048576 : 524288) | (composer.h(onRefresh) ? 8388608 : 4194304) | (composer.h(onCitySelected) ? 67108864 : 33554432);
        // 0x2490493 masks bit 0 and bits 1, 4, 7, 10, 16, 19, 22 and 25. With changed = 0 and
        // every check false: 2 + 16 + 128 + 1024 + 65536 + 524288 + 4194304 + 33554432 = 38339730,
        // which allows the skip.
        if ((0x2490493 & dirty) == 38339730 && composer.x()) {
            composer.K();
        } else {
            // The same state object is read here and also passed into PrayerScheduleCard, so both
            // use one source of the current time.
            Z_2 rememberNow = rememberNow(composer);
            PrayerDisplayState displayState = PrayerUtilsKt.resolveCurrentPrayer((LocalDateTime) rememberNow.getValue(), prayerUiState.todayDay, prayerUiState.tomorrowDay);
            NextPrayer nextPrayer = prayerUiState.nextPrayer;
            Prayer prayer;
            // The display prayer wins when it is present; otherwise nextPrayer.name is used. If
            // displayState is null and nextPrayer is null, prayer is null.
            if (displayState == null || (prayer = displayState.prayer) == null) {
                if (nextPrayer != null) {
                    prayer = nextPrayer.name;
                } else {
                    prayer = null;
                }
            }
            // Unlike prayer, the time is taken from displayState whenever displayState exists,
            // even if its dateTime is null; nextPrayer.dateTime is used only when displayState
            // itself is null.
            LocalDateTime localDateTime = displayState != null ? displayState.dateTime : nextPrayer != null ? nextPrayer.dateTime : null;
            // Isyroq and Duha are shown as Syuruq in the schedule.
            Prayer highlighted = (displayState != null ? displayState.prayer : null) != Prayer.ISYROQ && (displayState != null ? displayState.prayer : null) != Prayer.DUHA ? prayer : Prayer.SYURUQ;
            PrayerDay prayerDay = prayerUiState.currentDay;
            List list;
            // A missing prayerDay is replaced by an empty list, so the schedule card never receives
            // null.
            if (prayerDay != null) {
                list = prayerDay.slots;
            } else {
                list = null;
            }
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            // Widths above 700 dp count as wide: 720 dp gives padding 32, gap 24 and a 220 by 360
            // side card, while 700 dp exactly gives 12, 10 and 180 by 300.
            boolean wide = ((Configuration) composer.k(N_2.a)).screenWidthDp > 700;
            composer.P(790525267);
            Object rememberedValue = composer.F();
            U_2 emptyMarker = G.k_2.a;
            // The pull value starts at 0 and is remembered once; the gesture handler, both effects
            // and the hint all read this same state.
            if (rememberedValue == emptyMarker) {
                rememberedValue = G.q_2.E(Float.valueOf(0.0f));
                composer.a0(rememberedValue);
            }
            Z_2 mutableState = (Z_2) rememberedValue;
            composer.q(false);
            composer.P(790526895);
            Object rememberedValue2 = composer.F();
            if (rememberedValue2 == emptyMarker) {
                // The animatable is created once with 0; every composer check on it below decides
                // whether the effects and layer blocks are rebuilt.
                rememberedValue2 = s.d_2.a(0.0F);
                composer.a0(rememberedValue2);
            }
            s.c_2 animatable = (s.c_2) rememberedValue2;
            composer.q(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            long backgroundColor = Y.l_2.c(4294966524L);
            V1.e_2 rectangleShape = Y.l_2.a;
            S.n_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangleShape);
            Unit unit = Unit.INSTANCE;
            composer.P(790531175);
            // 0x1c00000 keeps the three bits at 22 to 24, and 8388608 is the flag onRefresh adds
            // when its check is true. The second part is 1 when the prayerUiState bits equal 4 or
            // a new check on prayerUiState returns true, so changedKeys is nonzero when either
            // input changed.
            int changedKeys = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.h(prayerUiState) ? 0 : 1);
            Object rememberedValue3 = composer.F();
            if (changedKeys != 0 || rememberedValue3 == emptyMarker) {
                // Rebuilt only when changedKeys is nonzero or nothing was stored, so the handler
                // always holds the current prayerUiState and onRefresh; otherwise the remembered
                // instance is reused.
                rememberedValue3 = new PullGestureHandler(prayerUiState, onRefresh, mutableState, null);
                composer.a0(rememberedValue3);
            }
            Function2 gestureHandler = (Function2) rememberedValue3;
            composer.q(false);
            // Unit is passed as the key, so only the handler object changes between passes, not
            // the key.
            S.n_2 pointerModifier = f0.w_2.a(backgroundModifier, unit, gestureHandler);
            composer.P(733328855);
            i0.D_2 boxPolicy = w.l_2.c(S.b_2.e, false, composer);
            composer.P(-1323940314);
            int keyHash = composer.P;
            k0_2 localMap = composer.n();
            k0.j constructor = k0.e_2.b;
            O.b_2 materialized = O_2.g(pointerModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            k0.d_2 setMeasurePolicy = k0.e_2.e;
            G.q_2.L(composer, boxPolicy, setMeasurePolicy);
            k0.d_2 setLocals = k0.e_2.d;
            G.q_2.L(composer, localMap, setLocals);
            k0.d_2 setKeyHash = k0.e_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), keyHash)) {
                HashUtils.initNode(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtils.materialize(0, materialized, new B0_2(composer), composer, 2058660585);
            // The current pull value, boxed, is the key passed with distanceEffect to G.q_2.d.
            Float pullDistance = pullDistance(mutableState);
            composer.P(1512240832);
            boolean changed2 = composer.h(animatable);
            Object rememberedValue4 = composer.F();
            if (changed2 || rememberedValue4 == emptyMarker) {
                // Rebuilt only when the composer check on animatable returns true; since
                // animatable is remembered, it is normally built once.
                rememberedValue4 = new PullDistanceEffect(animatable, mutableState, null);
                composer.a0(rememberedValue4);
            }
            Function2 distanceEffect = (Function2) rememberedValue4;
            composer.q(false);
            G.q_2.d(composer, pullDistance, distanceEffect);
            // Reads the same pull value again as the key for offsetEffect, so both effects get the
            // same number in one pass.
            Float valueOf = Float.valueOf(((Number) mutableState.getValue()).floatValue());
            composer.P(1512247034);
            boolean changed3 = composer.h(animatable);
            Object rememberedValue5 = composer.F();
            if (changed3 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new PullOffsetEffect(animatable, mutableState, null);
                composer.a0(rememberedValue5);
            }
            Function2 offsetEffect = (Function2) rememberedValue5;
            composer.q(false);
            G.q_2.d(composer, valueOf, offsetEffect);
            composer.P(1512255249);
            // Pull-to-refresh hint, shown once the pull passes 30 while not refreshing.
            if (((Number) mutableState.getValue()).floatValue() > 30.0F && !prayerUiState.isSyncing) {
                // The hint height comes from half the pull value passed with 60 to d1.m_2.h; a
                // pull of 80 gives 40 and a pull of 150 gives 75 as the first argument.
                S.n_2 indicatorModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(new ZIndexElement().e(androidx.compose.foundation.layout.c_2.a), d1.m_2.h(((Number) mutableState.getValue()).floatValue() * 0.5F, 60.0F)), Y.l_2.b(298917693), rectangleShape);
                S.f_2 indicatorAlignment = S.b_2.g;
                composer.P(733328855);
                i0.D_2 indicatorPolicy = w.l_2.c(indicatorAlignment, false, composer);
                composer.P(-1323940314);
                int indicatorKeyHash = composer.P;
                k0_2 indicatorLocalMap = composer.n();
                O.b_2 indicatorMaterialized = O_2.g(indicatorModifier);
                composer.R();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.d0();
                }
                G.q_2.L(composer, indicatorPolicy, setMeasurePolicy);
                G.q_2.L(composer, indicatorLocalMap, setLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.F(), indicatorKeyHash)) {
                    HashUtils.initNode(indicatorKeyHash, composer, indicatorKeyHash, setKeyHash);
                }
                HashUtils.materialize(0, indicatorMaterialized, new B0_2(composer), composer, 2058660585);
                // Past 120 the text, colour value and size change together: a pull of 80 shows the
                // pull-down text at size 11 with 4288256409L, a pull of 150 shows the release text
                // at size 12 with 4291895101L.
                J0_2.b(((Number) mutableState.getValue()).floatValue() > 120.0F ? "Lepas untuk refresh" : "Tarik ke bawah untuk refresh", null, Y.l_2.c(((Number) mutableState.getValue()).floatValue() > 120.0F ? 4291895101L : 4288256409L), v2.a_2.z(((Number) mutableState.getValue()).floatValue() > 120.0F ? 12 : 11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                HashUtils.endNode(composer, false, true, false, false);
            }
            composer.q(false);
            composer.P(1512272052);
            boolean changed4 = composer.h(animatable);
            Object rememberedValue6 = composer.F();
            if (changed4 || rememberedValue6 == emptyMarker) {
                // The integer 1 picks the variant of AlphaLayerBlock used for this background
                // layer; the content layer below uses 2, and the panel uses 0.
                rememberedValue6 = new AlphaLayerBlock(animatable, 1);
                composer.a0(rememberedValue6);
            }
            Function1 layerTransform = (Function1) rememberedValue6;
            composer.q(false);
            S.n_2 layerModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, layerTransform);
            Y.p_2[] colors = new Y.p_2[2];
            long cardColor = Y.p_2.c;
            colors[0] = new Y.p_2(cardColor);
            long gradientEnd = Y.l_2.c(4294965496L);
            colors[1] = new Y.p_2(gradientEnd);
            // A two-value vertical list, Y.p_2.c then 4294965496L, drawn on the layer modifier
            // behind the cards.
            w.l_2.a(androidx.compose.foundation.a_2.a(layerModifier, V1.e_2.n(CollectionsKt.listOf(colors))), composer, 0);
            composer.P(1512277428);
            boolean changed5 = composer.h(animatable);
            Object rememberedValue7 = composer.F();
            if (changed5 || rememberedValue7 == emptyMarker) {
                rememberedValue7 = new AlphaLayerBlock(animatable, 2);
                composer.a0(rememberedValue7);
            }
            Function1 contentTransform = (Function1) rememberedValue7;
            composer.q(false);
            // The content layer gets its own AlphaLayerBlock, so the background and the cards can
            // be transformed separately from the same animatable.
            S.n_2 contentModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.ui.graphics.a_2.a(fillMaxSize, contentTransform), wide ? 32 : 12);
            w.d_2 arrangement = w.h_2.a;
            float gap = wide ? 24 : 10;
            w.c_2 spacedBy = new w.c_2(gap);
            composer.P(693286680);
            i0.D_2 rowPolicy = w.F_2.a(spacedBy, S.b_2.h, composer);
            composer.P(-1323940314);
            int rowKeyHash = composer.P;
            k0_2 rowLocalMap = composer.n();
            O.b_2 rowMaterialized = O_2.g(contentModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, rowPolicy, setMeasurePolicy);
            G.q_2.L(composer, rowLocalMap, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), rowKeyHash)) {
                HashUtils.initNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            // The row content is invoked directly here, and 2058660585 goes to composer.P
            // separately; the other blocks hand that same value to HashUtils.materialize.
            rowMaterialized.invoke(new B0_2(composer), composer, 0);
            composer.P(2058660585);
            S.n_2 weightedModifier = w.G_2.a().e(fillMaxSize);
            E.p_2 headerColors = E.x_2.h(cardColor, composer);
            // The large card takes the weighted, fill-size modifier and receives the clock state,
            // displayState, prayer and localDateTime along with all callbacks.
            E.x_2.b(weightedModifier, z.e_2.a(32), headerColors, E.x_2.i(8, composer, 62), O.g.b(composer, 412033355, new PrayerScheduleCard(wide, version, prayerUiState, cityEntries, enabled, onCitySelected, onRefresh, reminderEnabled, onToggle, displayState, prayer, localDateTime, rememberNow)), composer, 196608, 16);
            // The side card has a fixed 180 by 300 or 220 by 360 size chosen by wide, combined
            // with the fill modifier.
            S.n_2 sizedModifier = androidx.compose.foundation.layout.c_2.l(wide ? 220 : 180, wide ? 360 : 300).e(fillMaxSize);
            E.p_2 scheduleColors = E.x_2.h(cardColor, composer);
            // The side list gets the slot list, which is empty when there is no current day, and
            // highlighted, in which Isyroq and Duha appear as Syuruq.
            E.x_2.b(sizedModifier, z.e_2.a(28), scheduleColors, E.x_2.i(6, composer, 62), O.g.b(composer, -1989824076, new CityPrayerList(prayerUiState, list, highlighted, 1)), composer, 196608, 16);
            // The two endNode calls close the row and then the outer box, in reverse order of
            // opening.
            HashUtils.endNode(composer, false, true, false, false);
            HashUtils.endNode(composer, false, true, false, false);
        }
        p0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The trailing 1 is the value the card passes to PrayerListContent; PrayerTimesPanel
            // passes 0 with the same other arguments.
            endRestartGroup.d = new PrayerListContent(prayerUiState, cityEntries, enabled, version, promptHandled, reminderEnabled, onToggle, onRefresh, onCitySelected, onPromptClick, changed, 1);
        }
    }

    /**
     * Unboxes the current pull value; it is used as the key for the distance effect in
     * PrayerTimesCard.
     */
    public static final float pullDistance(compose.MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    /**
     * Single-column layout stacked inside a pull-aware box: an optional prompt card, an optional
     * loading card, a city header, either the next-time card or an empty state, the schedule list
     * and a version line.
     */
    public static final void PrayerTimesPanel(PrayerUiState prayerUiState, List cityEntries, boolean enabled, String version, boolean promptHandled, boolean reminderEnabled, Function1 onToggle, Function0 onRefresh, Function1 onCitySelected, Function0 onPromptClick, G.o_2 composer, int changed) {
        composer.Q(-1664246357);
        // All ten parameters add a flag here, including promptHandled (16384 or 8192) and
        // onPromptClick (536870912 or 268435456).
        int dirty = changed | (composer.h(prayerUiState) ? 4 : 2) | (composer.h(cityEntries) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.f(version) ? 2048 : 1024) | (composer.g(promptHandled) ? 16384 : 8192) | (composer.g(reminderEnabled) ? 131072 : 65536) | (composer.h(onToggle) ? 1048576 : 524288) | (composer.h(onRefresh) ? 8388608 : 4194304) | (composer.h(onCitySelected) ? 67108864 : 33554432) | (composer.h(onPromptClick) ? 536870912 : 268435456);
        // Ten lower flags plus bit 0 in the mask: 38339730 + 8192 + 268435456 = 306783378, the
        // value needed to skip with changed = 0 and every check false.
        if ((dirty & 0x12492493) == 306783378 && composer.x()) {
            composer.K();
        } else {
            Z_2 rememberNow = rememberNow(composer);
            PrayerDisplayState displayState = PrayerUtilsKt.resolveCurrentPrayer((LocalDateTime) rememberNow.getValue(), prayerUiState.todayDay, prayerUiState.tomorrowDay);
            NextPrayer nextPrayer = prayerUiState.nextPrayer;
            Prayer prayer;
            // Same fallback as in PrayerTimesCard: displayState's prayer first, then
            // nextPrayer.name, then null.
            if (displayState == null || (prayer = displayState.prayer) == null) {
                if (nextPrayer != null) {
                    prayer = nextPrayer.name;
                } else {
                    prayer = null;
                }
            }
            LocalDateTime localDateTime;
            // Same rule as the card: a non-null displayState supplies the time even when its
            // dateTime is null.
            if (displayState != null) {
                localDateTime = displayState.dateTime;
            } else if (nextPrayer != null) {
                localDateTime = nextPrayer.dateTime;
            } else {
                localDateTime = null;
            }
            // Isyroq and Duha are shown as Syuruq in the schedule.
            Prayer highlighted = (displayState != null ? displayState.prayer : null) != Prayer.ISYROQ && (displayState != null ? displayState.prayer : null) != Prayer.DUHA ? prayer : Prayer.SYURUQ;
            PrayerDay prayerDay = prayerUiState.currentDay;
            List list;
            if (prayerDay != null) {
                list = prayerDay.slots;
            } else {
                list = null;
            }
            // slots is never null. A missing day or a missing slot list is replaced by an empty list.
            List slots = list == null ? CollectionsKt.emptyList() : list;
            composer.P(-1820273255);
            Object rememberedValue = composer.F();
            U_2 emptyMarker = G.k_2.a;
            if (rememberedValue == emptyMarker) {
                rememberedValue = G.q_2.E(Float.valueOf(0.0f));
                composer.a0(rememberedValue);
            }
            Z_2 mutableState = (Z_2) rememberedValue;
            composer.q(false);
            composer.P(-1820271627);
            Object rememberedValue2 = composer.F();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = s.d_2.a(0.0F);
                composer.a0(rememberedValue2);
            }
            s.c_2 animatable = (s.c_2) rememberedValue2;
            composer.q(false);
            // Text scale relative to a 375dp wide screen.
            float scale = d1.m_2.j(((Configuration) composer.k(N_2.a)).screenWidthDp / 375.0F, 0.9F, 1.6F);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            long backgroundColor = Y.l_2.c(4294966524L);
            V1.e_2 rectangleShape = Y.l_2.a;
            S.n_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangleShape);
            Unit unit = Unit.INSTANCE;
            composer.P(-1820262035);
            // Same test as the card: the gesture handler is rebuilt when the flags or composer
            // checks show that onRefresh or prayerUiState changed.
            int changedKeys = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.h(prayerUiState) ? 0 : 1);
            Object rememberedValue3 = composer.F();
            if (changedKeys != 0 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new PullGestureHandler(prayerUiState, onRefresh, mutableState, null);
                composer.a0(rememberedValue3);
            }
            Function2 gestureHandler = (Function2) rememberedValue3;
            composer.q(false);
            S.n_2 pointerModifier = f0.w_2.a(backgroundModifier, unit, gestureHandler);
            composer.P(733328855);
            S.f_2 center = S.b_2.e;
            i0.D_2 boxPolicy = w.l_2.c(center, false, composer);
            composer.P(-1323940314);
            int keyHash = composer.P;
            k0_2 localMap = composer.n();
            k0.j constructor = k0.e_2.b;
            O.b_2 materialized = O_2.g(pointerModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            k0.d_2 setMeasurePolicy = k0.e_2.e;
            G.q_2.L(composer, boxPolicy, setMeasurePolicy);
            k0.d_2 setLocals = k0.e_2.d;
            G.q_2.L(composer, localMap, setLocals);
            k0.d_2 setKeyHash = k0.e_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), keyHash)) {
                HashUtils.initNode(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtils.materialize(0, materialized, new B0_2(composer), composer, 2058660585);
            // pullOffset returns the same number as pullDistance; it is the key for the distance
            // effect here.
            Float pullOffset = pullOffset(mutableState);
            composer.P(-133209402);
            boolean changed2 = composer.h(animatable);
            Object rememberedValue4 = composer.F();
            if (changed2 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new PullDistanceEffect(animatable, mutableState, null);
                composer.a0(rememberedValue4);
            }
            Function2 distanceEffect = (Function2) rememberedValue4;
            composer.q(false);
            G.q_2.d(composer, pullOffset, distanceEffect);
            Float valueOf = Float.valueOf(((Number) mutableState.getValue()).floatValue());
            composer.P(-133203200);
            boolean changed3 = composer.h(animatable);
            Object rememberedValue5 = composer.F();
            if (changed3 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new PullOffsetEffect(animatable, mutableState, null);
                composer.a0(rememberedValue5);
            }
            Function2 offsetEffect = (Function2) rememberedValue5;
            composer.q(false);
            G.q_2.d(composer, valueOf, offsetEffect);
            composer.P(-133194985);
            // Pull value and isSyncing are read once for the test; the hint body below reads the
            // state again for its height, text and colour.
            float floatValue = ((Number) mutableState.getValue()).floatValue();
            boolean refreshing = prayerUiState.isSyncing;
            // Pull-to-refresh hint, shown once the pull passes 30 while not refreshing.
            if (floatValue > 30.0F && !refreshing) {
                S.n_2 indicatorModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(new ZIndexElement().e(androidx.compose.foundation.layout.c_2.a), d1.m_2.h(((Number) mutableState.getValue()).floatValue() * 0.5F, 60.0F)), Y.l_2.b(298917693), rectangleShape);
                S.f_2 indicatorAlignment = S.b_2.g;
                composer.P(733328855);
                i0.D_2 indicatorPolicy = w.l_2.c(indicatorAlignment, false, composer);
                composer.P(-1323940314);
                int indicatorKeyHash = composer.P;
                k0_2 indicatorLocalMap = composer.n();
                O.b_2 indicatorMaterialized = O_2.g(indicatorModifier);
                composer.R();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.d0();
                }
                G.q_2.L(composer, indicatorPolicy, setMeasurePolicy);
                G.q_2.L(composer, indicatorLocalMap, setLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.F(), indicatorKeyHash)) {
                    HashUtils.initNode(indicatorKeyHash, composer, indicatorKeyHash, setKeyHash);
                }
                HashUtils.materialize(0, indicatorMaterialized, new B0_2(composer), composer, 2058660585);
                // Same thresholds as the card: above 120 the release text at size 12, otherwise
                // the pull-down text at size 11.
                J0_2.b(((Number) mutableState.getValue()).floatValue() > 120.0F ? "Lepas untuk refresh" : "Tarik ke bawah untuk refresh", null, Y.l_2.c(((Number) mutableState.getValue()).floatValue() > 120.0F ? 4291895101L : 4288256409L), v2.a_2.z(((Number) mutableState.getValue()).floatValue() > 120.0F ? 12 : 11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                HashUtils.endNode(composer, false, true, false, false);
            }
            composer.q(false);
            composer.P(-133178182);
            boolean changed4 = composer.h(animatable);
            Object rememberedValue6 = composer.F();
            if (changed4 || rememberedValue6 == emptyMarker) {
                // Variant 0 of AlphaLayerBlock wraps everything below, so a single transform
                // applies to the gradient and all cards.
                rememberedValue6 = new AlphaLayerBlock(animatable, 0);
                composer.a0(rememberedValue6);
            }
            Function1 layerTransform = (Function1) rememberedValue6;
            composer.q(false);
            S.n_2 layerModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, layerTransform);
            Y.p_2[] colors = new Y.p_2[2];
            // The gradient runs from a 587168378 value to Y.p_2.f, with X.c_2.d passed as its
            // offset argument to Y.A_2.
            long gradientStart = Y.l_2.b(587168378);
            colors[0] = new Y.p_2(gradientStart);
            long gradientEnd = Y.p_2.f;
            colors[1] = new Y.p_2(gradientEnd);
            List gradientColors = CollectionsKt.listOf(colors);
            long gradientOffset = X.c_2.d;
            S.n_2 gradientModifier = androidx.compose.foundation.a_2.a(layerModifier, new Y.A_2(gradientOffset, gradientColors));
            composer.P(733328855);
            i0.D_2 gradientPolicy = w.l_2.c(center, false, composer);
            composer.P(-1323940314);
            int gradientKeyHash = composer.P;
            k0_2 gradientLocalMap = composer.n();
            O.b_2 gradientMaterialized = O_2.g(gradientModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, gradientPolicy, setMeasurePolicy);
            G.q_2.L(composer, gradientLocalMap, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), gradientKeyHash)) {
                HashUtils.initNode(gradientKeyHash, composer, gradientKeyHash, setKeyHash);
            }
            HashUtils.materialize(0, gradientMaterialized, new B0_2(composer), composer, 2058660585);
            // The column content gets padding values 16 and 12 and a spacing of 10 between cards.
            S.n_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(fillMaxSize, 16, 12);
            w.d_2 arrangement = w.h_2.a;
            w.c_2 spacedBy = new w.c_2(10);
            composer.P(-483455358);
            i0.D_2 columnPolicy = w.q_2.a(spacedBy, S.b_2.k, composer);
            composer.P(-1323940314);
            int columnKeyHash = composer.P;
            k0_2 columnLocalMap = composer.n();
            O.b_2 columnMaterialized = O_2.g(paddedModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, columnPolicy, setMeasurePolicy);
            G.q_2.L(composer, columnLocalMap, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), columnKeyHash)) {
                HashUtils.initNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            HashUtils.materialize(0, columnMaterialized, new B0_2(composer), composer, 2058660585);
            composer.P(-1991809177);
            // The prompt card is added only while promptHandled is false; EmptyStateContent
            // variant 0 receives onPromptClick.
            if (!promptHandled) {
                E.p_2 promptColors = E.x_2.h(Y.l_2.c(4294963700L), composer);
                E.x_2.b(null, z.e_2.a(28), promptColors, null, O.g.b(composer, 525984826, new EmptyStateContent(0, onPromptClick)), composer, 196608, 25);
            }
            composer.q(false);
            composer.P(-1991785681);
            // Uses the isSyncing value read before the hint, so the loading card and the hint
            // never show together.
            if (refreshing) {
                E.p_2 loadingColors = E.x_2.h(Y.l_2.c(4294961644L), composer);
                E.x_2.b(null, z.e_2.a(28), loadingColors, null, HomeComposables.loadingStatusLambda, composer, 196608, 25);
            }
            composer.q(false);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long cardColor = Y.p_2.c;
            E.p_2 cityColors = E.x_2.h(cardColor, composer);
            float largeRadius = 34;
            z.d_2 cityShape = z.e_2.a(largeRadius);
            float elevation = 2;
            // The header card receives cityEntries, enabled and onCitySelected, the same three
            // SearchableSelector-like inputs.
            E.x_2.b(fillMaxWidth, cityShape, cityColors, E.x_2.i(elevation, composer, 62), O.g.b(composer, 1141797407, new PrayerHeaderCard(prayerUiState, cityEntries, enabled, onCitySelected)), composer, 196614, 16);
            // Both values must be present: a prayer with a null time, for example a displayState
            // whose dateTime is null, falls to the empty state instead.
            if (prayer != null && localDateTime != null) {
                composer.P(-1612798781);
                E.p_2 nextColors = E.x_2.h(cardColor, composer);
                E.x_2.b(fillMaxWidth, z.e_2.a(largeRadius), nextColors, E.x_2.i(3, composer, 62), O.g.b(composer, -1303666245, new PrayerTimeCard(localDateTime, scale, displayState, prayer, prayerUiState, onRefresh, reminderEnabled, onToggle, rememberNow)), composer, 196614, 16);
                composer.q(false);
            } else {
                composer.P(-1613408117);
                E.p_2 emptyColors = E.x_2.h(cardColor, composer);
                // EmptyStateContent variant 1 receives the whole prayerUiState, with no elevation
                // argument.
                E.x_2.b(fillMaxWidth, z.e_2.a(28), emptyColors, null, O.g.b(composer, 992216178, new EmptyStateContent(1, prayerUiState)), composer, 196614, 24);
                composer.q(false);
            }
            E.p_2 scheduleColors = E.x_2.h(cardColor, composer);
            // The schedule card receives scale, the never-null slots list and highlighted.
            E.x_2.b(fillMaxWidth, z.e_2.a(30), scheduleColors, E.x_2.i(elevation, composer, 62), O.g.b(composer, -2077936874, new PrayerListCard(prayerUiState, scale, slots, highlighted)), composer, 196614, 16);
            // A version string "X" is shown as "vX", across the full width.
            J0_2.b("v".concat(version), fillMaxWidth, Y.l_2.c(4290493371L), v2.a_2.z(11), null, null, 0L, new D0.g(6), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
            // Three endNode calls close the column, the gradient box and the outer box, in that
            // order.
            HashUtils.endNode(composer, false, true, false, false);
            HashUtils.endNode(composer, false, true, false, false);
            HashUtils.endNode(composer, false, true, false, false);
        }
        p0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // Passes 0 where PrayerTimesCard passes 1, so a restart returns to this layout.
            endRestartGroup.d = new PrayerListContent(prayerUiState, cityEntries, enabled, version, promptHandled, reminderEnabled, onToggle, onRefresh, onCitySelected, onPromptClick, changed, 0);
        }
    }

    /**
     * Same body as pullDistance; it is used as the key for the distance effect in
     * PrayerTimesPanel.
     */
    public static final float pullOffset(compose.MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    /**
     * Draws one schedule line: the upper-cased prayer label on the left and the formatted time,
     * with colour, weight, size and padding chosen by active and by whether the prayer is
     * obligatory.
     */
    public static final void PrayerRow(PrayerSlot prayerSlot, boolean active, float fontScale, G.o_2 composer, int changed) {
        composer.Q(138999515);
        // Only three flags are masked: 0x93 keeps bits 0, 1, 4 and 7, and 2 + 16 + 128 = 146 is
        // the value with changed = 0 and all three checks false.
        if (((changed | (composer.h(prayerSlot) ? 4 : 2) | (composer.g(active) ? 32 : 16) | (composer.c(fontScale) ? 256 : 128)) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // prayerSlot and its name are dereferenced without a check, so a slot with a null name
            // fails here.
            Prayer prayer = prayerSlot.name;
            boolean obligatory = prayer.isObligatory;
            // active wins over obligatory: an active non-obligatory slot gets 4291895101L, an
            // inactive obligatory one 4294965240L, and any other 4294309365L.
            long color = Y.l_2.c(active ? 4291895101L : obligatory ? 4294965240L : 4294309365L);
            // Text of non-obligatory prayers is dimmed to 0.6, but only when the row is not
            // active.
            float alpha = obligatory ? 1.0F : 0.6F;
            // The row fills the width, is clipped to radius 18 and padded with 12 and either 10 or
            // 7, so obligatory rows are taller.
            S.n_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(a.a_2.p(androidx.compose.foundation.layout.c_2.a, z.e_2.a(18)), color, Y.l_2.a), 12, obligatory ? 10 : 7);
            w.a_2 horizontalArrangement = w.h_2.d;
            composer.P(693286680);
            i0.D_2 rowPolicy = w.F_2.a(horizontalArrangement, S.b_2.h, composer);
            composer.P(-1323940314);
            int keyHash = composer.P;
            k0_2 localMap = composer.n();
            k0.j constructor = k0.e_2.b;
            O.b_2 materialized = O_2.g(rowModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, rowPolicy, k0.e_2.e);
            G.q_2.L(composer, localMap, k0.e_2.d);
            k0.d_2 setKeyHash = k0.e_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), keyHash)) {
                HashUtils.initNode(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtils.materialize(0, materialized, new B0_2(composer), composer, 2058660585);
            // Upper-casing with Locale.ROOT gives the same label on every device language.
            String upperCase = prayer.label.toUpperCase(Locale.ROOT);
            // Active rows use Y.p_2.c for the name; otherwise the 4279308561L value is combined
            // with alpha.
            long nameColor = active ? Y.p_2.c : Y.p_2.b(Y.l_2.c(4279308561L), alpha);
            // Three weight levels: active uses x0.z_2.l, obligatory x0.z_2.k, others x0.z_2.i.
            x0.z_2 nameWeight = active ? x0.z_2.l : obligatory ? x0.z_2.k : x0.z_2.i;
            // Size is fontScale times 14 for obligatory prayers and times 12 for others; fontScale
            // 1.2 gives 16.8 or 14.4.
            J0_2.b(upperCase, null, nameColor, v2.a_2.M(4294967296L, obligatory ? fontScale * 14.0F : fontScale * 12.0F), nameWeight, primaryFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 130962);
            // The time text comes from PrayerUtilsKt.formatTime and is drawn with
            // tertiaryFontFamily at the same size as the name.
            String time = PrayerUtilsKt.formatTime(prayerSlot.time);
            long timeColor = active ? Y.p_2.c : Y.p_2.b(Y.l_2.c(4279308561L), alpha);
            x0.z_2 timeWeight = active ? x0.z_2.l : x0.z_2.i;
            // Unlike the name, the time has only two weights: x0.z_2.l when active, x0.z_2.i
            // otherwise.
            J0_2.b(time, null, timeColor, v2.a_2.M(4294967296L, obligatory ? fontScale * 14.0F : fontScale * 12.0F), timeWeight, tertiaryFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 130962);
            HashUtils.endNode(composer, false, true, false, false);
        }
        p0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // ProgressContent keeps the slot, active flag and fontScale so a restart redraws the
            // same row.
            endRestartGroup.d = new ProgressContent(prayerSlot, active, fontScale, changed);
        }
    }

    /**
     * Returns a remembered LocalDateTime state that both screen layouts read to resolve the
     * current prayer.
     */
    public static final Z_2 rememberNow(G.o_2 composer) {
        composer.P(191315115);
        composer.P(-432725262);
        Object rememberedValue = composer.F();
        U_2 emptyMarker = G.k_2.a;
        // LocalDateTime.now() is read only when the stored value is the emptyMarker, so later
        // passes keep the stored time instead of reading the clock again.
        if (rememberedValue == emptyMarker) {
            rememberedValue = G.q_2.E(LocalDateTime.now());
            composer.a0(rememberedValue);
        }
        Z_2 mutableState = (Z_2) rememberedValue;
        composer.q(false);
        Unit unit = Unit.INSTANCE;
        composer.P(-432722835);
        Object rememberedValue2 = composer.F();
        if (rememberedValue2 == emptyMarker) {
            // NowTicker receives the state object and is built once; with Unit as its key it is
            // passed to G.q_2.d on every pass.
            rememberedValue2 = new NowTicker(mutableState, null);
            composer.a0(rememberedValue2);
        }
        Function2 ticker = (Function2) rememberedValue2;
        composer.q(false);
        G.q_2.d(composer, unit, ticker);
        composer.q(false);
        // Returns the remembered object itself, so the same state instance is given to
        // resolveCurrentPrayer and to PrayerScheduleCard or PrayerTimeCard.
        return mutableState;
    }
}
