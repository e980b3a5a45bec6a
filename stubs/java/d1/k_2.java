// Stand-in for AndroidX core's AccessibilityNodeInfoCompat (R8 name d1.k_2): wraps the platform node info.
package d1;

import android.view.accessibility.AccessibilityNodeInfo;

public class k_2 {
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo info) {
        a = info;
    }
}
