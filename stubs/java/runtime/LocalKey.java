// Stand-in for Compose's CompositionLocal key (readable name; G.CompositionLocal implements it).
package runtime;

public interface LocalKey {
}
