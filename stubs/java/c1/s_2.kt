// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat.Impl30 (R8 name c1.s_2): the kind-25 keyboard
// controller (show = requestFocusOnce, hide = hideKeyboard) that also keeps its view in g.
package c1

import android.view.View
import app.compat.CompatWrapper

open class s_2(kind: Int, view: View?) : CompatWrapper(kind, view) {
    @JvmField
    var g: View? = null
}
