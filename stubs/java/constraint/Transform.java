// Stand-in for ConstraintSet.Transform: rotation, scale, translation and elevation of a view.
package constraint;

import android.content.Context;

public final class Transform extends Section {

    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleX = 1;
    public float scaleY = 1;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float elevation;

    @Override
    protected void set(Context context, String name, String value) {
        switch (name) {
            case "rotation":
                rotation = Float.parseFloat(value);
                break;
            case "rotationX":
                rotationX = Float.parseFloat(value);
                break;
            case "rotationY":
                rotationY = Float.parseFloat(value);
                break;
            case "scaleX":
                scaleX = Float.parseFloat(value);
                break;
            case "scaleY":
                scaleY = Float.parseFloat(value);
                break;
            case "translationX":
                translationX = dimension(context, value);
                break;
            case "translationY":
                translationY = dimension(context, value);
                break;
            case "translationZ":
                translationZ = dimension(context, value);
                break;
            case "elevation":
                elevation = dimension(context, value);
                break;
            // Pivot attributes are ignored in this stub, while ConstraintSet.Transform keeps
            // transformPivotX, transformPivotY and transformPivotTarget.
            default:
                break;
        }
    }
}
