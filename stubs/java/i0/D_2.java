// Stand-in for Compose's MeasurePolicy (R8 name i0.D_2): no measuring; it says which Android layout holds the
// children (column, row or box), their spacing, their gravity and whether a row spaces them out between.
package i0;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

public class D_2 implements layout.MeasurePolicy {
    public static final int COLUMN = 0;
    public static final int ROW = 1;
    public static final int BOX = 2;

    public final int kind;
    public final float spacing;
    public final int gravity;
    public final boolean between;

    public D_2(int kind, float spacing, int gravity) {
        this(kind, spacing, gravity, false);
    }

    public D_2(int kind, float spacing, int gravity, boolean between) {
        this.kind = kind;
        this.spacing = spacing;
        this.gravity = gravity;
        this.between = between;
    }

    /**
     * Builds an Android layout; Compose's MeasurePolicy measures and places the children itself.
     */
    public ViewGroup createView(Context context) {
        if (kind == BOX) {
            return new FrameLayout(context);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(kind == COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            int size = Math.round(spacing * context.getResources().getDisplayMetrics().density);
            gap.setSize(size, size);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return layout;
    }

    /** Adds the children to the layout; space-between puts a weighted gap between each two. */
    public void addChildren(ViewGroup layout, List<View> children) {
        for (View child : children) {
            if (between && layout.getChildCount() > 0) {
                layout.addView(new View(layout.getContext()), new LinearLayout.LayoutParams(0, 0, 1.0F));
            }
            layout.addView(child);
        }
    }
}
