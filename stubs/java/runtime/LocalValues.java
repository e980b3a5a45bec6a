// Stand-in for Compose's CompositionLocalMap (readable name; the map G.o_2.n() returns implements it).
package runtime;

public interface LocalValues {
}
