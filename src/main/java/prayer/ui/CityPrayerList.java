/*
 * Lists a schedule's prayer slots under the schedule label in upper case, and sizes the text from
 * the width available. An instance with a nonzero mode passes Files.boxWithConstraints a new
 * instance in mode 0 that carries the same schedule, slot list and active prayer. That inner
 * instance reads the box's maximum width, turns it into a clamped scale factor and composes a
 * column: the label first, then one row per slot. Each row shows the slot's code in upper case at
 * one end and its formatted time at the other. The row whose slot name is the active prayer gets a
 * different background color literal, white text and bold weight.
 */
package prayer.ui;

import androidx.compose.foundation.layout.FillElement;

import colors.ColorValue;
import graphics.Colors;

import app.compat.HashUtils;

import unit.ConstraintBits;

import containers.Files;

import kotlin.Unit;

import draw.Clips;

import font.Weight;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.CardScope;
import layout.Columns;
import layout.ConstraintsScope;
import layout.HorizontalArrangement;
import layout.Rows;
import layout.SpacedArrangement;

import material.Texts;

import layout.MeasurePolicy;
import measure.Materializers;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;

import app.prayer.Prayer;
import app.prayer.PrayerSlot;
import app.prayer.PrayerUiState;
import app.prayer.PrayerUtilsKt;

import kotlin.ranges.RangesKt;

import runtime.LocalValues;
import runtime.NodeUpdater;
import compose.Composer;
import runtime.NodeUpdater;

import shapes.RoundedShapes;

import sizes.SizeUnits;
import ui.Alignments;
import ui.UiModifier;
import ui.VerticalAlignment;

import java.util.List;
import java.util.Locale;

public final class CityPrayerList implements Function3 {
    public final int mode;
    public final PrayerUiState schedule;
    /**
     * Raw list whose elements are cast to PrayerSlot in the row loop, so an element of any other
     * type throws ClassCastException there. An empty list leaves the column with only the label.
     */
    public final List prayers;
    /**
     * Compared by reference with each slot's name, so a row is highlighted only when it holds this
     * same object. If no slot matches, every row keeps the plain colors.
     */
    public final Prayer activePrayer;

    public CityPrayerList(PrayerUiState schedule, List prayers, Prayer activePrayer, int mode) {
        this.mode = mode;
        this.schedule = schedule;
        this.prayers = prayers;
        this.activePrayer = activePrayer;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Prayer activePrayer = this.activePrayer;
        PrayerUiState schedule = this.schedule;
        List prayers = this.prayers;
        // mode 0 draws the list inside the constraints box; any other mode builds that box
        switch (mode) {
            case 0: {
                ConstraintsScope boxScope = (ConstraintsScope) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips only when the scope is known to be unchanged. If the caller left bits 1
                // and 2 clear, composer.changed sets them: 4 for a changed scope, 2 otherwise.
                // Example: changedArg 16 with an unchanged scope gives 18, and 18 & 0x13 is 18, so
                // the body is skipped. A changed scope gives 20, and 20 & 0x13 is 16, so the body
                // recomposes.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // text scale relative to a 340 dp wide box
                    float scale = RangesKt.coerceIn((ConstraintBits.hasBoundedWidth(boxScope.constraints) ? boxScope.density.toDp(ConstraintBits.maxWidth(boxScope.constraints)) : Float.POSITIVE_INFINITY) / 340.0f, 0.6f, 1.8f);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    SpacedArrangement spacing = new SpacedArrangement(4);
                    composer.startGroup(-483455358);
                    MeasurePolicy columnPolicy = Columns.measurePolicy(spacing, Alignments.start, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    NodeConstructor factory = NodeSetters.factory;
                    ComposableBlock columnContent = Materializers.materializerOf(fillElement);
                    composer.startReusableNode();
                    // The first composition creates the column node, and later ones reuse the node
                    // already in the tree.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is written on first insertion, and after that only when it
                    // differs from the remembered value.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    HashUtils.startContent(0, columnContent, new NodeUpdater(composer), composer, 2058660585);
                    // Locale.ROOT keeps the case conversion independent of the device locale,
                    // which can otherwise change letters such as i.
                    String upperCase = schedule.scheduleLabel.toUpperCase(Locale.ROOT);
                    // Label size is 15 * scale: 15 at scale 1.0, 9 at the 0.6 floor and 27 at the
                    // 1.8 ceiling.
                    Texts.text(upperCase, null, Colors.color(4291895101L), SizeUnits.pack(4294967296L, 15 * scale), Weight.extraBold, PrayerScreens.primaryFontFamily, 0L, null, 0L, 0, false, 1, 0, null, composer, 1769856, 3072, 122770);
                    // One group with a fixed key wraps the whole loop, however many slots the list
                    // holds.
                    composer.startGroup(-1351194033);
                    for (PrayerSlot slot : (List<PrayerSlot>) prayers) {
                        UiModifier rowBase = CardScope.scoped(androidx.compose.foundation.layout.c_2.a);
                        float corner = 12;
                        // The color is chosen per row by comparing slot.name with activePrayer,
                        // and is passed to a_2.b with the rounded clip. The same 12 is both the
                        // clip radius and an argument to b_2.f.
                        UiModifier rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(Clips.clip(rowBase, RoundedShapes.rounded(corner)), slot.name == activePrayer ? Colors.color(4291895101L) : Colors.color(4294965240L), Colors.rectangleShape), corner, 0.0F, 2);
                        HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        composer.startGroup(693286680);
                        MeasurePolicy rowPolicy = Rows.measurePolicy(spaceBetween, centerVertically, composer);
                        composer.startGroup(-1323940314);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalValues rowLocals = composer.currentLocals();
                        NodeConstructor rowFactory = NodeSetters.factory;
                        ComposableBlock rowContent = Materializers.materializerOf(rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(composer, rowLocals, NodeSetters.setLocals);
                        NodeSetter rowSetKeyHash = NodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            HashUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        HashUtils.startContent(0, rowContent, new NodeUpdater(composer), composer, 2058660585);
                        Prayer prayer = slot.name;
                        String upperCase2 = prayer.code.toUpperCase(Locale.ROOT);
                        // Code text is 14 * scale, for example 11.2 at scale 0.8. The active row
                        // uses white and bold, and every other row uses the dark literal color and
                        // medium.
                        Texts.text(upperCase2, null, prayer == activePrayer ? ColorValue.white : Colors.color(4279308561L), SizeUnits.pack(4294967296L, 14 * scale), prayer == activePrayer ? Weight.bold : Weight.medium, PrayerScreens.primaryFontFamily, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 3072, 122770);
                        // The time uses the tertiary font family and regular weight unless the row
                        // is active, so code and time differ in weight only on plain rows.
                        Texts.text(PrayerUtilsKt.formatTime(slot.time), null, prayer == activePrayer ? ColorValue.white : Colors.color(4279308561L), SizeUnits.pack(4294967296L, 14 * scale), prayer == activePrayer ? Weight.bold : Weight.regular, PrayerScreens.tertiaryFontFamily, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 3072, 122770);
                        // Ends this row's groups and node before the next slot opens its own, so
                        // the nesting stays matched from one iteration to the next.
                        HashUtils.endGroups(composer, false, true, false, false);
                    }
                    HashUtils.endGroups(composer, false, false, true, false);
                    composer.endGroup(false);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // This branch reads no scope, so only bits 0 and 4 matter: 16 with a skipping
                // composer skips, while 17 or 0 runs the body.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a new mode-0 instance on every run of this branch under a fixed
                    // lambda key. That instance casts its scope argument to ConstraintsScope and
                    // reads its width.
                    Files.boxWithConstraints(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, 14), null, ComposableLambdas.composableLambda(composer, -1291087458, new CityPrayerList(schedule, prayers, activePrayer, 0)), composer, 3078);
                }
                return unit;
            }
        }
    }
}
