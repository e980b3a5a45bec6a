// Stand-in for Compose's TextUnit.value under a readable name; hands on to v2.a_2.value.
package unit;

public final class TextUnitValues {

    private TextUnitValues() {
    }

    public static float value(long textUnit) {
        return v2.a_2.value(textUnit);
    }
}
