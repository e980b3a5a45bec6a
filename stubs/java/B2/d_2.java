// Stand-in for Kotlin's MatchResult (R8 name B2.d_2); a kotlin.text.MatchResult whose a() is groupValues.
package B2;

import kotlin.text.MatchResult;

public interface d_2 extends MatchResult {
    /** groupValues */
    default Object a() {
        return new c_2(getGroupValues());
    }
}
