// Stand-in for ConstraintLayout's ConstraintSet: the constraints of a set by view id.
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public final class ConstraintSet {

    public final HashMap<Integer, Constraint> constraints = new HashMap<>();

    /**
     * A Constraint for the tag's id, with every section filled from the same attributes.
     */
    public static Constraint fromAttributes(Context context, AttributeSet attributes) {
        Constraint constraint = new Constraint();
        for (int i = 0; i < attributes.getAttributeCount(); i++) {
            String name = attributes.getAttributeName(i);
            if ("id".equals(name.substring(name.indexOf(':') + 1))) {
                constraint.viewId = Section.id(context, attributes.getAttributeValue(i));
            }
        }
        constraint.layout.fillFromAttributes(context, attributes);
        constraint.motion.fillFromAttributes(context, attributes);
        constraint.propertySet.fillFromAttributes(context, attributes);
        constraint.transform.fillFromAttributes(context, attributes);
        return constraint;
    }
}
