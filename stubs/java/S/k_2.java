// Stand-in for Compose's Modifier companion (R8 name S.k_2): the empty modifier `a`.
package S;

/**
 * Unlike Compose's empty Modifier, whose then simply returns its argument, this one is itself
 * combined into the chain.
 */
public class k_2 extends ModifierChain {
    public static final k_2 a = new k_2();

    public k_2() {
    }
}
