// Stand-in for ConstraintLayout's ConstraintAttribute: a named custom value to set on a view.
package constraint;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class CustomAttribute {

    public final String name;
    /** The value attribute that gave it, e.g. "customColorValue". */
    public final String type;
    public final Object value;

    public CustomAttribute(String name, String type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /**
     * Reads attributeName and one custom value from the tag and stores it under its name.
     */
    public static void parse(Context context, XmlPullParser parser, HashMap<String, CustomAttribute> customAttributes) {
        AttributeSet attributes = Xml.asAttributeSet(parser);
        String name = null;
        String type = null;
        Object value = null;
        for (int i = 0; i < attributes.getAttributeCount(); i++) {
            String attribute = attributes.getAttributeName(i);
            attribute = attribute.substring(attribute.indexOf(':') + 1);
            String text = attributes.getAttributeValue(i);
            switch (attribute) {
                case "attributeName":
                    name = text;
                    continue;
                case "customColorValue":
                case "customColorDrawableValue":
                    value = Color.parseColor(text);
                    break;
                case "customIntegerValue":
                case "customReference":
                    value = text.startsWith("@") ? Section.id(context, text) : Integer.parseInt(text);
                    break;
                case "customFloatValue":
                    value = Float.parseFloat(text);
                    break;
                case "customStringValue":
                    // A string resource reference is kept as its raw text here;
                    // ConstraintAttribute reads it through a TypedArray, which resolves it.
                    value = text;
                    break;
                case "customBoolean":
                    value = Boolean.parseBoolean(text);
                    break;
                case "customDimension":
                    value = Section.dimension(context, text);
                    break;
                case "customPixelDimension":
                    // The (int) cast truncates here, where ConstraintAttribute's
                    // getDimensionPixelSize rounds to the nearest pixel.
                    value = (float) (int) Section.dimension(context, text);
                    break;
                default:
                    continue;
            }
            type = attribute;
        }
        if (name != null && type != null) {
            customAttributes.put(name, new CustomAttribute(name, type, value));
        }
    }
}
