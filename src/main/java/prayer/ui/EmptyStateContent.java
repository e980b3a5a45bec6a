/*
 * Draws one of two columns for a screen with no schedule to show: a titled prompt with a hint and
 * a button, or a progress indicator above a status line. invoke picks the body from mode, then
 * builds a column node, emits its children and closes its groups. When the changed bits report
 * nothing new and the composer is skipping, the whole body is skipped instead. The payload is the
 * button's click handler in the first body and supplies the status text in the second.
 */
package prayer.ui;

import graphics.Colors;

import app.compat.HashUtils;

import kotlin.Unit;

import font.Weight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableBlock;

import layout.Arrangements;
import layout.Columns;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import material.Buttons;
import material.Indicators;
import material.Texts;
import material.TypeScale;
import material.TypeScales;

import layout.MeasurePolicy;
import measure.Materializers;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;

import app.prayer.PrayerUiState;

import runtime.LocalValues;
import runtime.NodeUpdater;
import compose.Composer;
import runtime.NodeUpdater;

import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

/**
 * Two empty-screen bodies, chosen by mode. payload is a Function0 in mode 0 and a PrayerUiState in
 * any other mode, and a mismatch fails with ClassCastException at the cast.
 */
public final class EmptyStateContent implements Function3 {
    public final int mode;
    public final Object payload;

    public EmptyStateContent(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        // Both bodies start from the empty modifier and differ only in the value given to b_2.d:
        // 16 here and 18 in the other branch.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Bit 0 clear and bit 4 set mean nothing forces recomposition. For example,
                // changedArg 16 with a skipping composer skips, while 17 runs the body.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier padded = androidx.compose.foundation.layout.b_2.d(modifier, 16);
                    VerticalArrangement topArrangement = Arrangements.top;
                    // Eight units of space separate the title, the hint and the button.
                    SpacedArrangement spacing = new SpacedArrangement(8);
                    composer.startGroup(-483455358);
                    MeasurePolicy columnPolicy = Columns.measurePolicy(spacing, Alignments.start, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    NodeConstructor factory = NodeSetters.factory;
                    ComposableBlock columnContent = Materializers.materializerOf(padded);
                    composer.startReusableNode();
                    // The first composition creates the column node, and recompositions reuse it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // Writes the key hash when inserting, or when it no longer matches the
                    // remembered value.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    HashUtils.startContent(0, columnContent, new NodeUpdater(composer), composer, 2058660585);
                    // The title's style comes from the TypeScale consumed from the composition,
                    // with bold weight and the dark literal color applied on top of it.
                    Texts.text("Izin lokasi diperlukan", null, Colors.color(4279308561L), 0L, Weight.bold, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScales.localTypeScale)).titleStyle, composer, 196998, 0, 65498);
                    // The hint passes no style, so only its color is set here.
                    Texts.text("Pilih kota secara manual atau beri izin lokasi", null, Colors.color(4282203453L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    // The shared lambda supplies the button's content; the payload supplies its
                    // click callback.
                    ComposableBlock buttonContent = HomeComposables.permissionButtonLambda;
                    // payload is cast only here, so in this mode a non-Function0 payload fails when
                    // the body is composed, not at construction.
                    Buttons.button((Function0) payload, null, false, null, null, null, null, buttonContent, composer, 805306368);
                    // Closes the column's groups and node so the caller's group nesting stays
                    // matched.
                    HashUtils.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Same skip rule as the first body.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier padded = androidx.compose.foundation.layout.b_2.d(modifier, 18);
                    VerticalArrangement topArrangement = Arrangements.top;
                    SpacedArrangement spacing = new SpacedArrangement(8);
                    composer.startGroup(-483455358);
                    MeasurePolicy columnPolicy = Columns.measurePolicy(spacing, Alignments.start, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    NodeConstructor factory = NodeSetters.factory;
                    ComposableBlock columnContent = Materializers.materializerOf(padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    HashUtils.startContent(0, columnContent, new NodeUpdater(composer), composer, 2058660585);
                    // The indicator is emitted first, so it sits above the status text with 8
                    // units between them.
                    Indicators.progress(null, Colors.color(4291895101L), 0.0f, 0L, 0, composer, 48, 29);
                    // statusText is read from the payload each time this body composes, so it
                    // always shows the text currently held by that state object.
                    Texts.text(((PrayerUiState) payload).statusText, null, Colors.color(4279308561L), 0L, Weight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    HashUtils.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
