// Stand-in for Kotlin's list builder (the list buildList fills) under a readable name: a growable list
// that lists.ListBuilders.build hands back as the built list.
package builders;

import java.util.ArrayList;

public class Builder extends ArrayList<Object> {
    public Builder() {
    }
}
