// Stand-in for Compose's ColumnScopeInstance/RowScopeInstance: the scope object handed to card, menu and button
// content.
package w;

public final class ScopeInstance implements r_2, G_2, layout.ColumnScope {
    public static final ScopeInstance a = new ScopeInstance();

    private ScopeInstance() {
    }
}
