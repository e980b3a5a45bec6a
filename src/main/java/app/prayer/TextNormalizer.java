package app.prayer;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

/**
 * Fungsi normalisasi teks dengan dua varian: {@code 0} mengubah String ke huruf kecil
 * (Locale default); varian lain mengambil grup 1 dari hasil regex, membuang tag HTML,
 * men-decode entitas sederhana, dan merapikan whitespace.
 */
public final class TextNormalizer implements Function1 {

    private final int kind;

    public TextNormalizer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            // Input String: ubah ke huruf kecil.
            case 0:
                // Uses the device's default locale, so results differ by locale. Under Turkish
                // rules, for example, 'I' lowers to a dotless i.
                String value = (String) arg;
                Intrinsics.checkNotNull(value);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String result = value.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
                return result;

            // Input hasil regex: buang tag, decode entitas sederhana, dan rapikan whitespace.
            default:
                MatchResult match = (MatchResult) arg;
                Intrinsics.checkNotNullParameter(match, "it");
                // Only capture group 1 is cleaned; the rest of the match is dropped.
                CharSequence inner = match.getGroupValues().get(1);

                Pattern tagPattern = Pattern.compile("<[^>]+>");
                Intrinsics.checkNotNullExpressionValue(tagPattern, "compile(...)");
                Intrinsics.checkNotNullParameter(inner, "input");
                // Tags become spaces instead of vanishing, so "a<br>b" ends up as "a b" rather
                // than "ab".
                String withoutTags = tagPattern.matcher(inner).replaceAll(" ");
                Intrinsics.checkNotNullExpressionValue(withoutTags, "replaceAll(...)");

                String decoded = StringsKt.replace(withoutTags, "&nbsp;", " ", false);
                decoded = StringsKt.replace(decoded, "&amp;", "&", false);

                Pattern wsPattern = Pattern.compile("\\s+");
                Intrinsics.checkNotNullExpressionValue(wsPattern, "compile(...)");
                // Runs after tag removal so the spaces left by several tags merge into one.
                String collapsed = wsPattern.matcher(decoded).replaceAll(" ");
                Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
                return StringsKt.trim(collapsed).toString();
        }
    }
}
