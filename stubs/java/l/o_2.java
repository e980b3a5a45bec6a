// Stand-in for AppCompat's MenuPresenter.Callback (R8 name l.o_2).
package l;

public interface o_2 {
    /** onCloseMenu */
    void c(i_2 menu, boolean allMenusAreClosing);

    /** onOpenSubMenu: true when the callback handled it. */
    boolean e(i_2 menu);
}
