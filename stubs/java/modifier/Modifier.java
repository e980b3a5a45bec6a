// Stand-in for Compose's Modifier (readable name of S.n_2).
package modifier;

public interface Modifier extends S.n_2 {
}
