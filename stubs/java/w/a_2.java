// Stand-in for Compose's Arrangement.Horizontal (R8 name w.a_2).
package w;

public interface a_2 extends layout.HorizontalArrangement {
    /** Gap between children, in dp. */
    float spacing();

    /** Space-between: the free width is shared out between the children. */
    default boolean between() {
        return false;
    }
}
