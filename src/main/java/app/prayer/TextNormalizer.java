package app.prayer;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.MatchResult;

import s2.c_2;

/**
 * Fungsi normalisasi teks dengan dua varian: {@code 0} mengubah String ke huruf kecil
 * (Locale default); varian lain mengambil grup 1 dari hasil regex, membuang tag HTML,
 * men-decode entitas sederhana, dan merapikan whitespace.
 */
public final class TextNormalizer implements c_2 {

    private final int kind;

    public TextNormalizer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object arg) {
        switch (kind) {
            // Input String: ubah ke huruf kecil.
            case 0:
                // Uses the device's default locale, so results differ by locale. Under Turkish
                // rules, for example, 'I' lowers to a dotless i.
                String value = (String) arg;
                t2.h_2.b(value);
                Locale locale = Locale.getDefault();
                t2.h_2.d(locale, "getDefault(...)");
                String result = value.toLowerCase(locale);
                t2.h_2.d(result, "toLowerCase(...)");
                return result;

            // Input hasil regex: buang tag, decode entitas sederhana, dan rapikan whitespace.
            default:
                MatchResult match = (MatchResult) arg;
                t2.h_2.e(match, "it");
                // Only capture group 1 is cleaned; the rest of the match is dropped.
                CharSequence inner = match.getGroupValues().get(1);

                Pattern tagPattern = Pattern.compile("<[^>]+>");
                t2.h_2.d(tagPattern, "compile(...)");
                t2.h_2.e(inner, "input");
                // Tags become spaces instead of vanishing, so "a<br>b" ends up as "a b" rather
                // than "ab".
                String withoutTags = tagPattern.matcher(inner).replaceAll(" ");
                t2.h_2.d(withoutTags, "replaceAll(...)");

                String decoded = B2.n_2.n0(withoutTags, "&nbsp;", " ");
                decoded = B2.n_2.n0(decoded, "&amp;", "&");

                Pattern wsPattern = Pattern.compile("\\s+");
                t2.h_2.d(wsPattern, "compile(...)");
                // Runs after tag removal so the spaces left by several tags merge into one.
                String collapsed = wsPattern.matcher(decoded).replaceAll(" ");
                t2.h_2.d(collapsed, "replaceAll(...)");
                return B2.g.A0(collapsed).toString();
        }
    }
}
