// Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig<Float> (R8 name s.K_2): the duration (a, milliseconds,
// 300 unless set) and the value to pass through at each time.
package s;

import java.util.Map;
import java.util.TreeMap;

public class K_2 {
    public int a = 300;
    public final Map<Integer, Float> keyframes = new TreeMap<>();

    /** value at timeMillis; a later call for the same time replaces the value. */
    public Float a(float value, int timeMillis) {
        keyframes.put(timeMillis, value);
        // Compose's at returns a keyframe entity; this returns the value itself.
        return value;
    }
}
