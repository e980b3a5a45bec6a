// Stand-in for Compose's empty Modifier (the companion object) under a readable name: an S.k_2.
package ui;

public class EmptyModifier extends S.k_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
