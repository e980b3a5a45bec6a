// Stand-in for a Compose ColumnScope modifier call in card content, under a readable name: the stand-in lays the
// card's children out in a column already, so the modifier is handed back as it is.
package layout;

public final class CardScope {

    private CardScope() {
    }

    public static ui.UiModifier scoped(ui.UiModifier modifier) {
        return modifier;
    }
}
