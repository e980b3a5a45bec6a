// Stand-in for AndroidX core's ContentInfoCompat (R8 name c1.f_2).
package c1;

public final class f_2 {
    public final e_2 a;

    public f_2(e_2 compat) {
        a = compat;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
