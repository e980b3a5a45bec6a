// Stand-in for Compose's PointerId equality (ids are plain longs here).
package pointer;

public final class PointerIds {

    private PointerIds() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
