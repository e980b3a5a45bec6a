/*
 * Composes a header card: a rounded box whose modifier carries a two-stop linear gradient, holding
 * a column. The column's first child is a row with a two-style title at one end and two date lines
 * at the other, and its second child is the city selector. The node factory and the three node
 * setters are read once and reused for all four layout nodes. Each node goes through the same
 * create-or-reuse, set policy, set locals and set key hash steps before its children run. The
 * schedule supplies the labels and city name, while the list, flag and callback go to the selector
 * unchanged.
 */
package prayer.ui;

import androidx.compose.foundation.layout.FillElement;

import prayertimes.PrayerScheduleFetcher;

import kotlin.collections.CollectionsKt;

import colors.ColorValue;
import graphics.Colors;

import app.compat.HashUtils;

import kotlin.Unit;

import draw.Clips;

import font.Weight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableBlock;

import layout.Arrangements;
import layout.Boxes;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.Rows;
import layout.SpacedArrangement;

import material.Texts;
import material.TypeScale;
import material.TypeScales;

import layout.MeasurePolicy;
import measure.Materializers;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;

import app.prayer.PrayerUiState;

import runtime.LocalKey;
import runtime.LocalValues;
import runtime.NodeUpdater;
import compose.Composer;
import runtime.NodeUpdater;

import shapes.RoundedShapes;

import sizes.SizeUnits;
import styled.StyledText;
import styled.StyledTextBuilder;
import styled.TextSpanStyle;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.UiModifier;
import ui.VerticalAlignment;

import java.util.List;

public final class PrayerHeaderCard implements Function3 {
    public final PrayerUiState schedule;
    public final List prayers;
    /**
     * Passed to SearchableSelector together with prayers and onClick; this class reads none of the
     * three itself.
     */
    public final boolean showDetails;
    public final Function1 onClick;

    public PrayerHeaderCard(PrayerUiState schedule, List prayers, boolean showDetails, Function1 onClick) {
        this.schedule = schedule;
        this.prayers = prayers;
        this.showDetails = showDetails;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips when bit 0 is clear, bit 4 is set and the composer allows it. For example, 16
        // skips and 17 recomposes.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Clipping to radius 34 comes first, so the gradient handed to a_2.a is confined to
            // the rounded shape. The result then goes to b_2.d with 14.
            UiModifier clipped = Clips.clip(modifier, RoundedShapes.rounded(34));
            ColorValue[] gradientColors = new ColorValue[2];
            // The two stops are used in list order, so the first one is the start of the gradient.
            gradientColors[0] = new ColorValue(Colors.color(4294965496L));
            gradientColors[1] = new ColorValue(Colors.color(4294962415L));
            UiModifier padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(clipped, PrayerScheduleFetcher.linearGradient(CollectionsKt.listOf(gradientColors))), 14);
            composer.startGroup(733328855);
            // The box places its child at the top start and does not pass on minimum constraints.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false, composer);
            composer.startGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocals();
            NodeConstructor factory = NodeSetters.factory;
            ComposableBlock boxContent = Materializers.materializerOf(padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters are kept in locals and reused for the column, the row and the date
            // column below.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composer, locals, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtils.startContent(0, boxContent, new NodeUpdater(composer), composer, 2058660585);
            // Six units of space separate the title row from the selector.
            SpacedArrangement spacing = new SpacedArrangement(6);
            composer.startGroup(-483455358);
            MeasurePolicy columnPolicy = Columns.measurePolicy(spacing, Alignments.start, composer);
            composer.startGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocals();
            ComposableBlock columnContent = Materializers.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            HashUtils.startContent(0, columnContent, new NodeUpdater(composer), composer, 2058660585);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            // With space-between, the title sits at one end of the row and the date column at the
            // other, and their tops line up.
            VerticalAlignment rowAlignment = Alignments.top;
            composer.startGroup(693286680);
            MeasurePolicy rowPolicy = Rows.measurePolicy(spaceBetween, rowAlignment, composer);
            composer.startGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocals();
            ComposableBlock rowContent = Materializers.materializerOf(fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            // The row's modifier block is invoked directly and group 2058660585 is opened by hand.
            // This is the same key the other nodes pass to HashUtils.startContent.
            rowContent.invoke(new NodeUpdater(composer), composer, 0);
            composer.startGroup(2058660585);
            StyledTextBuilder builder = new StyledTextBuilder();
            StringBuilder sb = builder.text;
            sb.append("dwp");
            // The range 0 to 3 covers exactly the three characters just appended.
            builder.addStyle(new TextSpanStyle(Colors.color(4291895101L), 0L, Weight.extraBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), 0, 3);
            sb.append("ADZAN");
            // The range 3 to 8 covers the next five. Each range must track the lengths of the
            // appended literals: changing a literal without changing its range styles the wrong
            // characters.
            builder.addStyle(new TextSpanStyle(Colors.color(4279308561L), 0L, Weight.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), 3, 8);
            StyledText title = builder.build();
            LocalKey typeScaleKey = TypeScales.localTypeScale;
            // headlineStyle from the consumed TypeScale is the base style, and the two spans
            // override only color and weight on top of it.
            Texts.annotatedText(title, null, 0L, 0L, PrayerScreens.primaryFontFamily, 0L, 0L, 0, false, 0, 0, null, null, ((TypeScale) composer.consume(typeScaleKey)).headlineStyle, composer, 1572864, 0, 131006);
            HorizontalAlignment endAlignment = Alignments.end;
            composer.startGroup(-483455358);
            // Center arrangement with end alignment lines the two date lines up on their end edge.
            MeasurePolicy datePolicy = Columns.measurePolicy(Arrangements.center, endAlignment, composer);
            composer.startGroup(-1323940314);
            int dateKeyHash = composer.compoundKeyHash;
            LocalValues dateLocals = composer.currentLocals();
            ComposableBlock dateContent = Materializers.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, datePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, dateLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dateKeyHash)) {
                HashUtils.applyKeyHash(dateKeyHash, composer, dateKeyHash, setKeyHash);
            }
            HashUtils.startContent(0, dateContent, new NodeUpdater(composer), composer, 2058660585);
            PrayerUiState schedule = this.schedule;
            // todayLabel takes labelStyle from the same TypeScale key.
            Texts.text(schedule.todayLabel, null, Colors.color(4284177243L), 0L, Weight.semiBold, PrayerScreens.secondaryFontFamily, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) composer.consume(typeScaleKey)).labelStyle, composer, 1769856, 3120, 55194);
            // hijriLabel has a fixed size of 10 sp instead of a type-scale style.
            Texts.text(schedule.hijriLabel, null, Colors.color(4286019447L), SizeUnits.sp(10), Weight.medium, PrayerScreens.secondaryFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1772928, 0, 130962);
            // The first call closes the date column and the second closes the row, so the selector
            // that follows lands inside the outer column.
            HashUtils.endGroups(composer, false, true, false, false);
            HashUtils.endGroups(composer, false, true, false, false);
            // It comes after the row closes, so it is the column's second child, 6 units below the
            // title row.
            PrayerScreens.SearchableSelector(schedule.cityName, this.prayers, this.showDetails, this.onClick, composer, 0);
            // Closes the column, then the box.
            HashUtils.endGroups(composer, false, true, false, false);
            HashUtils.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
