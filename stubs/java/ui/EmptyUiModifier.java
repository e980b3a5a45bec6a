// Stand-in for Compose's empty Modifier (the companion object) under another readable name: an S.k_2.
package ui;

public class EmptyUiModifier extends S.k_2 {
    public static final EmptyUiModifier INSTANCE = new EmptyUiModifier();
}
