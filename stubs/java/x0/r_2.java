// Stand-in for Compose's FontListFontFamily (R8 name x0.r_2): the fonts of one family; a text takes the font whose
// weight is nearest to the one asked for.
package x0;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

public class r_2 implements text.FontFamily {
    public final List a;

    public r_2(List fonts) {
        this.a = fonts;
    }

    public Typeface typeface(Context context, z_2 weight) {
        int wanted = weight != null ? weight.a : 400;
        c_2 chosen = null;
        for (Object entry : a) {
            c_2 font = (c_2) entry;
            // Nearest weight wins, first on ties; Compose follows CSS matching instead.
            if (chosen == null || Math.abs(font.b.a - wanted) < Math.abs(chosen.b.a - wanted)) {
                chosen = font;
            }
        }
        return chosen != null ? context.getResources().getFont(chosen.a) : null;
    }
}
