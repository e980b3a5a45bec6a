// Stand-in for Compose's Modifier (R8 name S.n_2); `e` is then().
package S;

public interface n_2 {
    n_2 e(n_2 other);
}
