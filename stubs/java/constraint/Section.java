// Stand-in for the attribute reading shared by ConstraintLayout's ConstraintSet sections (Layout, Motion, ...).
package constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class Section {

    /**
     * Reads every attribute by its name without namespace prefix; a section takes the names it knows.
     */
    public void fillFromAttributes(Context context, AttributeSet attributes) {
        for (int i = 0; i < attributes.getAttributeCount(); i++) {
            String name = attributes.getAttributeName(i);
            set(context, name.substring(name.indexOf(':') + 1), attributes.getAttributeValue(i));
        }
    }

    protected abstract void set(Context context, String name, String value);

    /**
     * "parent" is 0, "@+id/name" and "@id/name" are looked up as id resources, "@123" is 123.
     */
    public static int id(Context context, String value) {
        if ("parent".equals(value)) {
            return 0;
        }
        int slash = value.indexOf('/');
        if (slash >= 0) {
            return context.getResources().getIdentifier(value.substring(slash + 1), "id", context.getPackageName());
        }
        return Integer.parseInt(value.startsWith("@") ? value.substring(1) : value);
    }

    /**
     * Pixels for "16dp", "16.0dip", "14sp", "3px"; -1 for match_parent, -2 for wrap_content, 0 for
     * match_constraint.
     */
    public static float dimension(Context context, String value) {
        switch (value) {
            case "match_parent":
            case "fill_parent":
                return -1;
            case "wrap_content":
                return -2;
            case "match_constraint":
                return 0;
            default:
                break;
        }
        int unitStart = value.length();
        while (unitStart > 0 && Character.isLetter(value.charAt(unitStart - 1))) {
            unitStart--;
        }
        // A resource reference given as "@" and an id is not resolved here and throws
        // NumberFormatException from parseFloat, where ConstraintLayout reads dimensions through a
        // TypedArray that resolves references.
        float number = Float.parseFloat(value.substring(0, unitStart));
        int unit;
        switch (value.substring(unitStart)) {
            case "dp":
            case "dip":
                unit = TypedValue.COMPLEX_UNIT_DIP;
                break;
            case "sp":
                unit = TypedValue.COMPLEX_UNIT_SP;
                break;
            case "px":
            case "":
                unit = TypedValue.COMPLEX_UNIT_PX;
                break;
            default:
                throw new NumberFormatException("Unknown dimension unit in " + value);
        }
        return TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics());
    }
}
