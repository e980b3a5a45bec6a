// Stand-in for Compose's snapshot MutableState: the one state object behind G.Z_2 and the readable state names.
// A composition that read it during a pass is recomposed when a different value (by equals) is written.
package G;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class SnapshotState implements Z_2 {
    private volatile Object value;
    private final Set<o_2> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        o_2 composer = o_2.composing;
        if (composer != null) {
            // Compose records the recompose scope that reads a state. This stub records the whole
            // composition, so a write recomposes everything that read it.
            readers.add(composer);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Object[] toRecompose;
            synchronized (readers) {
                toRecompose = readers.toArray();
            }
            for (Object composer : toRecompose) {
                ((o_2) composer).invalidate();
            }
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
