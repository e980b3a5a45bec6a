/*
 * Composable label for one city in the dropdown. A checked city gets a tick prefix, bold weight
 * and one colour; any other city gets a two-space indent, normal weight and another colour.
 */
package prayer.ui;

import compose.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import graphics.Colors;

import material.Texts;

import app.prayer.CityEntry;

import font.Weight;

public final class CheckedItemText implements Function2 {
    public final boolean checked;
    public final CityEntry city;

    public CheckedItemText(boolean checked, CityEntry cityEntry) {
        this.checked = checked;
        this.city = cityEntry;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            String name = this.city.name;
            boolean checked = this.checked;
            // The two-space indent lines unchecked names up roughly with the tick-and-space
            // prefix; for example, a checked city "Kota" shows "✓ Kota" and an unchecked one shows
            // "  Kota".
            Texts.text(checked ? "✓ ".concat(name) : "  ".concat(name), null, Colors.color(checked ? 4291895101L : 4279308561L), 0L, checked ? Weight.bold : Weight.normal, PrayerScreens.fallbackFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 130970);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
