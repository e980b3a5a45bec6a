// Stand-in for Kotlin's Unit under its R8 name f2.k_2 (callers hold it in variables of this type, so it
// cannot be kotlin.Unit itself); prints like kotlin.Unit.
package f2;

public class k_2 {
    public static final k_2 a = new k_2();

    protected k_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
