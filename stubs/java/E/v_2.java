// Stand-in for Material3's ColorScheme (R8 name E.v_2); `e` = lightColorScheme(primary, ..., surface).
package E;

public class v_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public v_2(long primary, long onPrimary, long text, long background, long surface) {
        this.a = primary;
        this.b = onPrimary;
        this.c = text;
        this.d = background;
        this.e = surface;
    }

    /**
     * Ignores defaults; Compose replaces masked arguments with default colours.
     */
    public static v_2 e(long primary, long onPrimary, long text, long background, long surface, int defaults) {
        return new v_2(primary, onPrimary, text, background, surface);
    }
}
