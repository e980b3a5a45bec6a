// Stand-in for Kotlin's createListBuilder/build (behind buildList) under a readable name.
package lists;

import java.util.Collections;
import java.util.List;

import builders.Builder;

public class ListBuilders {
    protected ListBuilders() {
    }

    public static Builder createListBuilder() {
        return new listbuilder.Builder();
    }

    /** The finished list: the builder's elements, read-only. */
    public static List build(Builder builder) {
        return Collections.unmodifiableList(builder);
    }
}
