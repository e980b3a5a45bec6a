// Stand-in for Compose's DeleteSurroundingTextCommand (R8 name y0.h_2): delete a characters before the cursor and
// b after it.
package y0

data class h_2(@JvmField val a: Int, @JvmField val b: Int)
