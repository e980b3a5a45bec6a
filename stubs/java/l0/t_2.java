// Stand-in for Compose's PositionCalculator (R8 name l0.t_2): maps a screen position to the view's own.
package l0;

public interface t_2 {
    /** screenToLocal(positionOnScreen), Offsets packed as X.c_2 describes. */
    long y(long positionOnScreen);
}
