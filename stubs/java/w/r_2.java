// Stand-in for Compose's ColumnScope (R8 name w.r_2).
package w;

public interface r_2 {
}
