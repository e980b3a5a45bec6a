// Stand-in for Compose's FontListFontFamily (R8 name x0.r_2): the fonts of one family.
package x0;

import java.util.List;

public class r_2 implements font.FontSet {
    public final List a;

    public r_2(List fonts) {
        this.a = fonts;
    }
}
