// Stand-in for Kotlin's createListBuilder/build under a readable name (same as lists.ListBuilders).
package result;

import listbuilder.Builder;

public final class ListBuilders extends lists.ListBuilders {
    private ListBuilders() {
    }

    public static Builder create() {
        return (Builder) createListBuilder();
    }
}
