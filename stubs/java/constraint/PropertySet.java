// Stand-in for ConstraintSet.PropertySet: visibility and alpha of a view.
package constraint;

import android.content.Context;
import android.view.View;

public final class PropertySet extends Section {

    public int visibility = View.VISIBLE;
    public float alpha = 1;

    @Override
    protected void set(Context context, String name, String value) {
        switch (name) {
            case "visibility":
                // A numeric value is kept as it is; ConstraintSet maps 1 and 2 to INVISIBLE and
                // GONE.
                visibility = "invisible".equals(value) ? View.INVISIBLE : "gone".equals(value) ? View.GONE
                        : "visible".equals(value) ? View.VISIBLE : Integer.parseInt(value);
                break;
            case "alpha":
                alpha = Float.parseFloat(value);
                break;
            default:
                break;
        }
    }
}
