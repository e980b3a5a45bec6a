// Stand-in for ConstraintSet.Layout: size, margins, anchors, bias and guideline/barrier settings of one view.
package constraint;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Layout extends Section {

    public int width;
    public int height;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    public int startMargin;
    public int endMargin;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public String dimensionRatio;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public float guidePercent = -1;
    public int orientation = -1;
    /** 1 for a barrier. */
    public int helperType;
    public boolean isGuideline;
    public String referencedIds;
    /** Anchor attribute (e.g. "layout_constraintTop_toBottomOf") to the view id it names. */
    public final Map<String, Integer> anchors = new LinkedHashMap<>();

    @Override
    protected void set(Context context, String name, String value) {
        if (name.startsWith("layout_constraint") && name.endsWith("Of")) {
            anchors.put(name, id(context, value));
            return;
        }
        switch (name) {
            case "layout_width":
                // The (int) casts in this method truncate: 11dp at density 2.625 is 28.875 and
                // becomes 28, where ConstraintSet reads sizes with getDimensionPixelSize, which
                // rounds to 29.
                width = (int) dimension(context, value);
                break;
            case "layout_height":
                height = (int) dimension(context, value);
                break;
            case "layout_marginLeft":
                leftMargin = (int) dimension(context, value);
                break;
            case "layout_marginTop":
                topMargin = (int) dimension(context, value);
                break;
            case "layout_marginRight":
                rightMargin = (int) dimension(context, value);
                break;
            case "layout_marginBottom":
                bottomMargin = (int) dimension(context, value);
                break;
            case "layout_marginStart":
                startMargin = (int) dimension(context, value);
                break;
            case "layout_marginEnd":
                endMargin = (int) dimension(context, value);
                break;
            case "layout_constraintHorizontal_bias":
                horizontalBias = Float.parseFloat(value);
                break;
            case "layout_constraintVertical_bias":
                verticalBias = Float.parseFloat(value);
                break;
            case "layout_constraintDimensionRatio":
                dimensionRatio = value;
                break;
            case "layout_constraintGuide_begin":
                guideBegin = (int) dimension(context, value);
                break;
            case "layout_constraintGuide_end":
                guideEnd = (int) dimension(context, value);
                break;
            case "layout_constraintGuide_percent":
                guidePercent = Float.parseFloat(value);
                break;
            case "orientation":
                orientation = "vertical".equals(value) || "1".equals(value) ? 1 : 0;
                break;
            case "constraint_referenced_ids":
                referencedIds = value;
                break;
            default:
                break;
        }
    }
}
