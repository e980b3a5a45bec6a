/*
 * Draws the prayer header card inside a constraints-aware box. It reads the available width,
 * derives one scale factor from it and sizes every text from that factor. The invoke method emits
 * a root column in two parts. The first is a header row holding the styled title, the city
 * selector, a refresh button and a sound switch. The second is an info box with a details column
 * (prayer name, date, city, optional clock, status line), followed by a version label. Apart from
 * composer locals, the system date and nowState, which supplies the current time for the status
 * line, all data comes from the final fields set at construction.
 */
package prayer.ui;

import compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import layout.MeasurePolicy;
import material.SwitchPalette;
import material.Switches;
import material.Texts;
import material.TypeScale;
import material.TypeScales;

import runtime.LocalValues;
import compose.State;
import runtime.NodeUpdater;

import androidx.compose.foundation.layout.FillElement;

import measure.Materializers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Called with the constraints scope, the composer and the change flags; it returns Unit whether or
 * not the body is skipped.
 */
public final class PrayerCard implements Function3 {
    public final String version;
    public final app.prayer.PrayerUiState times;
    /**
     * Passed unchanged to SearchableSelector together with the city name, expanded and
     * onItemClick.
     */
    public final List items;
    public final boolean expanded;
    public final Function1 onItemClick;
    public final Function0 onClick;
    public final boolean soundOn;
    public final Function1 onSoundToggle;
    public final app.prayer.Prayer currentPrayer;
    public final app.prayer.PrayerDisplayState nextPrayer;
    public final LocalDateTime dateTime;
    /**
     * Holds the current LocalDateTime and is read while composing to decide whether the
     * next-prayer status is shown and what it says.
     */
    public final State nowState;

    /**
     * Stores every argument as given with no null checks. nextPrayer comes before currentPrayer
     * here, the reverse of the field order, so positional callers must follow this parameter
     * order.
     */
    public PrayerCard(
            String version, app.prayer.PrayerUiState times, List items, boolean expanded,
            Function1 onItemClick, Function0 onClick, boolean soundOn, Function1 onSoundToggle,
            app.prayer.PrayerDisplayState nextPrayer, app.prayer.Prayer currentPrayer,
            LocalDateTime dateTime, State nowState) {
        this.version = version;
        this.times = times;
        this.items = items;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.onClick = onClick;
        this.soundOn = soundOn;
        this.onSoundToggle = onSoundToggle;
        this.nextPrayer = nextPrayer;
        this.currentPrayer = currentPrayer;
        this.dateTime = dateTime;
        this.nowState = nowState;
    }

    /**
     * Casts the three untyped arguments, so a scope that is not a ConstraintsScope, a composer
     * that is not a Composer or flags that are not a Number throw ClassCastException. A null scope
     * is rejected by checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        layout.ConstraintsScope scope = (layout.ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the caller has not already recorded whether the scope changed, the composer is asked
        // and the answer is merged into changed.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the flags report no changed input and the composer allows
        // skipping; the card then stays as last emitted, otherwise every node below is emitted
        // again.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = scope.constraints;
            // A bounded width is converted from pixels to dp through the scope density; an
            // unbounded one becomes infinity, so the scale below clamps to its maximum of 3.
            float maxWidth = unit.ConstraintBits.hasBoundedWidth(constraints) ? scope.density.toDp(unit.ConstraintBits.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
            // Text sizes scale with the available width, relative to a 340dp reference
            float scale = RangesKt.coerceIn(maxWidth / 340.0f, 0.6f, 3.0f);
            // Each size is its reference value times scale. At 340dp scale is 1 and the time text
            // is 59.5; at 170dp the ratio 0.5 clamps to 0.6, giving 35.7; at 1360dp the ratio 4
            // clamps to 3, giving 178.5.
            long sidePadding = sizes.SizeUnits.pack(4294967296L, 30.0f * scale);
            long timeSize = sizes.SizeUnits.pack(4294967296L, 59.5f * scale);
            long dateSize = sizes.SizeUnits.pack(4294967296L, 17.0f * scale);
            long citySize = sizes.SizeUnits.pack(4294967296L, 15.3f * scale);
            long nextSize = sizes.SizeUnits.pack(4294967296L, 20.4f * scale);
            // Gap between the detail lines, 6 at scale 1 and 3.6 at the minimum scale 0.6.
            float columnSpacing = scale * 6.0f;
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            FillElement fillM = androidx.compose.foundation.layout.c_2.b;
            // Opens the root column, which stays open until the final endNode after the version
            // text.
            composer.startReplaceableGroup(-483455358);
            layout.VerticalArrangement top = layout.Arrangements.top;
            ui.HorizontalAlignment start = ui.Alignments.start;
            MeasurePolicy rootRule = layout.Columns.measurePolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int rootKeyHash = composer.compoundKeyHash;
            LocalValues rootLocals = composer.getCurrentLocals();
            node.UiNode.Companion.getClass();
            node.NodeConstructor factory = node.NodeSetters.factory;
            lambdas.ComposableBlock rootContent = Materializers.materializerOf(fillM);
            composer.startReusableNode();
            // On first composition a node is created from factory, and on later passes the
            // existing node is reused. In both cases it is then given the measure policy and the
            // current locals.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasureRule = node.NodeSetters.setMeasurePolicy;
            runtime.NodeUpdater.set(composer, rootRule, setMeasureRule);
            node.NodeSetter setLocals = node.NodeSetters.setLocals;
            runtime.NodeUpdater.set(composer, rootLocals, setLocals);
            node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash, so unchanged recompositions skip that write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                steps.ComposeSteps.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            steps.ComposeSteps.emitContent(0, rootContent, new NodeUpdater(composer), composer, 2058660585);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            layout.HorizontalArrangement spaceBetween = layout.Arrangements.spaceBetween;
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            // Header row with space between its children, vertically centered. It closes with the
            // last of the three endNode calls that follow the switch.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerRule = layout.Rows.measurePolicy(spaceBetween, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = composer.compoundKeyHash;
            LocalValues headerLocals = composer.getCurrentLocals();
            lambdas.ComposableBlock headerContent = Materializers.materializerOf(fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(composer, headerRule, setMeasureRule);
            runtime.NodeUpdater.set(composer, headerLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                steps.ComposeSteps.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            headerContent.invoke(new NodeUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // One string with two spans: characters 0 to 3 ("dwp") in semi-bold and 3 to 8
            // ("ADZAN") in extra-bold, each with its own color. The span bounds must stay in step
            // with the lengths of the appended pieces.
            styled.StyledTextBuilder titleBuilder = new styled.StyledTextBuilder();
            StringBuilder builder = titleBuilder.text.append("dwp");
            font.Weight semiBold = font.Weight.semiBold;
            titleBuilder.addStyle(new styled.TextSpanStyle(graphics.Colors.color(4291895101L), 0L, semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), 0, 3);
            builder.append("ADZAN");
            font.Weight extraBold = font.Weight.extraBold;
            titleBuilder.addStyle(new styled.TextSpanStyle(graphics.Colors.color(4279308561L), 0L, extraBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), 3, 8);
            styled.StyledText title = titleBuilder.build();
            // The title's base style comes from the type scale the composer provides through its
            // locals.
            styled.TextLook bodyStyle = ((TypeScale) composer.consume(TypeScales.localTypeScale)).bodyStyle;
            text.FontFamily titleFont = PrayerScreens.primaryFontFamily;
            Texts.styledText(title, null, 0L, 0L, titleFont, 0L, 0L, 0, false, 1, 0, null, null, bodyStyle, composer, 1572864, 3072, 122814);
            // Controls row that places the city selector, the refresh button and the sound group 6
            // apart.
            layout.SpacedArrangement controlsSpacing = new layout.SpacedArrangement(6);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy controlsRule = layout.Rows.measurePolicy(controlsSpacing, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int controlsKeyHash = composer.compoundKeyHash;
            LocalValues controlsLocals = composer.getCurrentLocals();
            lambdas.ComposableBlock controlsContent = Materializers.materializerOf(base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(composer, controlsRule, setMeasureRule);
            runtime.NodeUpdater.set(composer, controlsLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), controlsKeyHash)) {
                steps.ComposeSteps.applyKeyHash(controlsKeyHash, composer, controlsKeyHash, setKeyHash);
            }
            steps.ComposeSteps.emitContent(0, controlsContent, new NodeUpdater(composer), composer, 2058660585);
            // This card never changes expanded itself, so the caller must pass a new value to open
            // or close the selector.
            PrayerScreens.SearchableSelector(this.times.cityName, this.items, this.expanded, this.onItemClick, composer, 0);
            // This modifier receives !times.isSyncing and onClick. The same accent color value is
            // also used on the "dwp" span, the switch, the prayer name and the countdown.
            ui.UiModifier refreshModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(draw.Clips.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.c(base, 28), 28), shape.Shapes.circle), graphics.Colors.color(4291895101L), graphics.Colors.rectangleShape), !this.times.isSyncing, this.onClick, 6);
            // Refresh button: a box that centers a white ↻ glyph and is closed by the endNode
            // right after the glyph.
            ui.BoxAlign center = ui.Alignments.center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy refreshRule = layout.Boxes.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int refreshKeyHash = composer.compoundKeyHash;
            LocalValues refreshLocals = composer.getCurrentLocals();
            lambdas.ComposableBlock refreshContent = Materializers.materializerOf(refreshModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(composer, refreshRule, setMeasureRule);
            runtime.NodeUpdater.set(composer, refreshLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), refreshKeyHash)) {
                steps.ComposeSteps.applyKeyHash(refreshKeyHash, composer, refreshKeyHash, setKeyHash);
            }
            steps.ComposeSteps.emitContent(0, refreshContent, new NodeUpdater(composer), composer, 2058660585);
            Texts.text("↻", null, colors.ColorValue.white, sizes.SizeUnits.sp(13), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            steps.ComposeSteps.endNode(composer, false, true, false, false);
            // Sound group: the speaker glyph and the switch, 2 apart.
            layout.SpacedArrangement soundSpacing = new layout.SpacedArrangement(2);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy soundRule = layout.Rows.measurePolicy(soundSpacing, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int soundKeyHash = composer.compoundKeyHash;
            LocalValues soundLocals = composer.getCurrentLocals();
            lambdas.ComposableBlock soundContent = Materializers.materializerOf(base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(composer, soundRule, setMeasureRule);
            runtime.NodeUpdater.set(composer, soundLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), soundKeyHash)) {
                steps.ComposeSteps.applyKeyHash(soundKeyHash, composer, soundKeyHash, setKeyHash);
            }
            steps.ComposeSteps.emitContent(0, soundContent, new NodeUpdater(composer), composer, 2058660585);
            // The icon and the switch both mirror soundOn, which changes only when the caller
            // answers onSoundToggle with a new card.
            String soundIcon = this.soundOn ? "🔊" : "🔇";
            Texts.text(soundIcon, null, 0L, sizes.SizeUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            SwitchPalette switchColors = material.SwitchStyles.colors(colors.ColorValue.white, graphics.Colors.color(4291895101L), colors.ColorValue.white, graphics.Colors.color(4291611852L), composer);
            ui.UiModifier switchModifier = androidx.compose.foundation.layout.c_2.c(base, 20);
            Switches.toggle(this.soundOn, this.onSoundToggle, switchModifier, false, switchColors, null, composer, 384);
            // These three calls close, in order, the sound row, the controls row and the header
            // row.
            steps.ComposeSteps.endNode(composer, false, true, false, false);
            steps.ComposeSteps.endNode(composer, false, true, false, false);
            steps.ComposeSteps.endNode(composer, false, true, false, false);
            // Info box across the width that holds the details column; it closes with the second
            // of the two endNode calls after the status line.
            ui.UiModifier infoModifier = foundation.ContentModifiers.apply(base).then(fillMaxWidth);
            ui.BoxAlign topStart = ui.Alignments.topStart;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy infoRule = layout.Boxes.measurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int infoKeyHash = composer.compoundKeyHash;
            LocalValues infoLocals = composer.getCurrentLocals();
            lambdas.ComposableBlock infoContent = Materializers.materializerOf(infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(composer, infoRule, setMeasureRule);
            runtime.NodeUpdater.set(composer, infoLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                steps.ComposeSteps.applyKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            infoContent.invoke(new NodeUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            layout.SpacedArrangement detailsSpacing = new layout.SpacedArrangement(columnSpacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy detailsRule = layout.Columns.measurePolicy(detailsSpacing, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int detailsKeyHash = composer.compoundKeyHash;
            LocalValues detailsLocals = composer.getCurrentLocals();
            lambdas.ComposableBlock detailsContent = Materializers.materializerOf(base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(composer, detailsRule, setMeasureRule);
            runtime.NodeUpdater.set(composer, detailsLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                steps.ComposeSteps.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            steps.ComposeSteps.emitContent(0, detailsContent, new NodeUpdater(composer), composer, 2058660585);
            // Name choice: the upcoming prayer's display title if there is one, else the current
            // prayer's label upper-cased with the root locale so the result does not depend on
            // device language, else an empty string.
            app.prayer.PrayerDisplayState upcoming = this.nextPrayer;
            String prayerName = null;
            if (upcoming != null) {
                prayerName = app.prayer.PrayerUtilsKt.displayTitle(upcoming);
            } else {
                app.prayer.Prayer current = this.currentPrayer;
                if (current != null) {
                    prayerName = current.label.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(prayerName, "toUpperCase(...)");
                }
                if (prayerName == null) {
                    prayerName = "";
                }
            }
            // The name uses sidePadding as its font size, 30 at scale 1, with a line height 1.15
            // times that (34.5). The same 1.15 ratio is applied to every text below.
            Texts.text(prayerName, fillMaxWidth, graphics.Colors.color(4291895101L), sidePadding, extraBold, titleFont, 0L, null, sizes.SizeUnits.pack(4294967296L, unit.TextUnitValues.value(sidePadding) * 1.15f), 2, false, 1, 0, null, composer, 1769904, 3120, 119696);
            // Uses the loaded day when times.currentDay is set, otherwise today's system date. It
            // is formatted as weekday, two-digit day, full month name and four-digit year, with
            // Indonesian names.
            String formattedDate = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.forLanguageTag("id-ID")).format(this.times.currentDay != null ? this.times.currentDay.date : LocalDate.now());
            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            text.FontFamily bodyFont = PrayerScreens.secondaryFontFamily;
            Texts.text(formattedDate, null, graphics.Colors.color(4284177243L), dateSize, font.Weight.medium, bodyFont, 0L, null, sizes.SizeUnits.pack(4294967296L, unit.TextUnitValues.value(dateSize) * 1.15f), 2, false, 1, 0, null, composer, 1769856, 3120, 119698);
            Texts.text(this.times.cityName, null, graphics.Colors.color(4288256409L), citySize, font.Weight.normal, bodyFont, 0L, null, sizes.SizeUnits.pack(4294967296L, unit.TextUnitValues.value(citySize) * 1.15f), 2, false, 1, 0, null, composer, 1769856, 3120, 119698);
            // The optional clock sits in its own group so that later children keep matching slots
            // whether or not dateTime is present; composer.end closes that group.
            composer.startReplaceableGroup(1493843402);
            if (this.dateTime != null) {
                LocalTime localTime = this.dateTime.toLocalTime();
                Intrinsics.checkNotNullExpressionValue(localTime, "toLocalTime(...)");
                // Only the time of day of dateTime is shown, in the form formatTime produces.
                String clock = app.prayer.PrayerUtilsKt.formatTime(localTime);
                long timeColor = graphics.Colors.color(4279308561L);
                long lineHeight = sizes.SizeUnits.pack(4294967296L, unit.TextUnitValues.value(timeSize) * 1.15f);
                text.FontFamily clockFont = PrayerScreens.tertiaryFontFamily;
                Texts.text(clock, fillMaxWidth, timeColor, timeSize, font.Weight.bold, clockFont, 0L, null, lineHeight, 0, false, 1, 0, null, composer, 1769904, 3072, 121744);
            }
            composer.end(false);
            // If a next prayer exists but isBlinkVisible is false for the current time, the line
            // shows this single space. A null from statusText falls back to times.statusText, and
            // so does having no next prayer.
            String nextText = " ";
            if (this.nextPrayer != null) {
                State now = this.nowState;
                if (app.prayer.PrayerUtilsKt.isBlinkVisible(this.nextPrayer, (LocalDateTime) now.getValue())) {
                    nextText = app.prayer.PrayerUtilsKt.statusText(this.nextPrayer, (LocalDateTime) now.getValue());
                }
                if (nextText == null) {
                    nextText = this.times.statusText;
                }
            } else {
                nextText = this.times.statusText;
            }
            Texts.text(nextText, fillMaxWidth, graphics.Colors.color(4291895101L), nextSize, semiBold, bodyFont, 0L, null, sizes.SizeUnits.pack(4294967296L, unit.TextUnitValues.value(nextSize) * 1.15f), 2, false, 1, 0, null, composer, 1769904, 3120, 119696);
            // Closes the details column and then the info box.
            steps.ComposeSteps.endNode(composer, false, true, false, false);
            steps.ComposeSteps.endNode(composer, false, true, false, false);
            // Version label in the root column, prefixed with the letter v; a null version makes
            // concat throw.
            Texts.text("v".concat(this.version), fillMaxWidth, graphics.Colors.color(4290493371L), sizes.SizeUnits.sp(9), null, null, 0L, new align.TextAlignment(6), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
            // Closes the root column opened at the start.
            steps.ComposeSteps.endNode(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
