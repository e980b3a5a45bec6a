// Stand-in for kotlinx's Dispatchers (R8 name C2.G_2); a is Dispatchers.Default.
package C2;

public final class G_2 {
    public static final J2.e_2 a = new J2.e_2();

    private G_2() {
    }
}
