// Stand-in for Material3's Typography under its readable name (E.K0_2 extends it): the styles first-commit code
// reads by readable name.
package material;

import styled.TextLook;

/**
 * Four styles here; Material3's Typography holds fifteen.
 */
public class TypeScale {
    public final TextLook bodyStyle;
    public final TextLook titleStyle;
    public final TextLook headlineStyle;
    public final TextLook labelStyle;

    public TypeScale(TextLook bodyStyle, TextLook titleStyle, TextLook headlineStyle, TextLook labelStyle) {
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
        this.headlineStyle = headlineStyle;
        this.labelStyle = labelStyle;
    }
}
