// Stand-in for Compose's Modifier under its readable name (S.ModifierChain implements it); then() is S.n_2's e().
package ui;

public interface UiModifier extends S.n_2 {

    default UiModifier then(S.n_2 other) {
        return (UiModifier) e(other);
    }
}
