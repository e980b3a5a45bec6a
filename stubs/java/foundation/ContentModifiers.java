// Stand-in for a Compose Box content modifier under a readable name: no layout maths in the stand-in, so the
// modifier is handed back as it is.
package foundation;

public final class ContentModifiers {

    private ContentModifiers() {
    }

    public static ui.UiModifier apply(ui.UiModifier modifier) {
        return modifier;
    }
}
