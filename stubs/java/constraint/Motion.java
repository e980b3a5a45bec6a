// Stand-in for ConstraintSet.Motion: how a view moves in a transition.
package constraint;

import android.content.Context;

public final class Motion extends Section {

    public int animateRelativeTo = -1;
    public String transitionEasing;
    public int pathMotionArc = -1;
    public float motionStagger = Float.NaN;
    public int drawPath;

    @Override
    protected void set(Context context, String name, String value) {
        switch (name) {
            case "animateRelativeTo":
                animateRelativeTo = id(context, value);
                break;
            case "transitionEasing":
                transitionEasing = value;
                break;
            case "pathMotionArc":
                pathMotionArc = "none".equals(value) ? 0 : "startVertical".equals(value) ? 1 : "startHorizontal".equals(value) ? 2 : "flip".equals(value) ? 3 : Integer.parseInt(value);
                break;
            case "motionStagger":
                motionStagger = Float.parseFloat(value);
                break;
            case "drawPath":
                drawPath = Integer.parseInt(value);
                break;
            default:
                break;
        }
    }
}
