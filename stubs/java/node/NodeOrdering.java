// Stand-in for Compose's DepthSortedSet map-of-original-depth initializer (a lazily made LayoutNode -> depth map).
package node;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class NodeOrdering implements Function0<Object> {

    public static final NodeOrdering DEFAULT = new NodeOrdering();

    @Override
    public Object invoke() {
        return new LinkedHashMap<>();
    }
}
