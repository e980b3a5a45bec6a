// Stand-in for Compose's ColumnScope (readable name of w.r_2).
package layout;

public interface ColumnScope extends w.r_2 {
}
