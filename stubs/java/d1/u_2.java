// Stand-in for AndroidX core's AccessibilityNodeProviderCompat (R8 name d1.u_2). The class R8 merged it into
// (CompatWrapper) declares createAccessibilityNodeInfo, findFocus and performAction itself; d1.l_2 hands the
// platform's calls on to them.
package d1;

public interface u_2 {
}
