// Stand-in for RecyclerView.LayoutManager: the children, padding and size of the list it lays out.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ChildLayoutManager {

    public final ViewGroup list;
    public int width;
    public int height;

    public ChildLayoutManager(ViewGroup list) {
        this.list = list;
        this.width = list.getWidth();
        this.height = list.getHeight();
        // Like RecyclerView's layout manager, the size follows each layout of the list.
        list.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            width = right - left;
            height = bottom - top;
        });
    }

    public View getChildAt(int index) {
        // RecyclerView's LayoutManager skips hidden children here; this stub counts every child of
        // the list.
        return list.getChildAt(index);
    }

    public int getPaddingLeft() {
        return list.getPaddingLeft();
    }

    public int getPaddingTop() {
        return list.getPaddingTop();
    }

    public int getPaddingRight() {
        return list.getPaddingRight();
    }

    public int getPaddingBottom() {
        return list.getPaddingBottom();
    }
}
