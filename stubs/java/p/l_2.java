// Stand-in for AndroidX collection's LongSparseArray DELETED marker (R8 name p.l_2).
package p;

public final class l_2 {
    /** Put in a removed slot of p.k_2 until it is compacted. */
    public static final Object a = new Object();

    private l_2() {
    }
}
