// Stand-in for AndroidX core's platform AccessibilityNodeProvider adapter (R8 name d1.l_2): hands the platform's
// calls on to the compat provider (CompatWrapper kind 27).
package d1;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.compat.CompatWrapper;

/**
 * findAccessibilityNodeInfosByText is not forwarded here, so the platform default of null comes
 * back, unlike AndroidX's adapter.
 */
public class l_2 extends AccessibilityNodeProvider {
    public final CompatWrapper a;

    public l_2(CompatWrapper compat) {
        a = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        k_2 info = a.createAccessibilityNodeInfo(virtualViewId);
        return info == null ? null : info.a;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        k_2 info = a.findFocus(focus);
        return info == null ? null : info.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.performAction(virtualViewId, action, arguments);
    }
}
