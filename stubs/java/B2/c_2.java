// Stand-in for the group values list of Kotlin's MatchResult (R8 name B2.c_2): group texts by index,
// an unmatched group is "".
package B2;

import java.util.AbstractList;
import java.util.List;

public final class c_2 extends AbstractList<String> {
    private final List<String> values;

    public c_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
