// Stand-in for ConstraintSet.Constraint: everything a constraint set says about one view.
package constraint;

import java.util.HashMap;

public final class Constraint {

    public int viewId;
    public final Layout layout = new Layout();
    public final Motion motion = new Motion();
    public final PropertySet propertySet = new PropertySet();
    public final Transform transform = new Transform();
    public final HashMap<String, CustomAttribute> customAttributes = new HashMap<>();
}
