// Stand-in for R8's androidx.compose.foundation.gestures.a_2: holds the shared default FlingConfig.
package androidx.compose.foundation.gestures;

import gesture.FlingConfig;

public final class a_2 {

    public static final FlingConfig d = new FlingConfig();

    private a_2() {
    }
}
