// Stand-in for Compose's CompositionLocal: a key whose value comes from the composition's context.
package G;

public abstract class CompositionLocal implements runtime.LocalKey {
    public abstract Object current(o_2 composer);
}
