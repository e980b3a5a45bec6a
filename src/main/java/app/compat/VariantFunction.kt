/*
 * Packs twelve one-argument functions into one class, choosing the body by the variant number
 * fixed at construction. Some variants only cast their argument and return Unit, and one fills in
 * a builder. Several measure a distance from an index in a C.O_2 to a nearby position and return
 * it as a y0.h_2 pair or null. One turns a two-element list into a ScrollerPosition.
 */
package app.compat

import kotlin.jvm.internal.Lambda

class VariantFunction : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Each shared instance has arity 1. Any variant number outside 0 to 10, including STAGE_11's,
     * falls to the else branch.
     */
    companion object {
        @JvmField
        val STAGE_0 = VariantFunction(1, 0)
        @JvmField
        val STAGE_1 = VariantFunction(1, 1)
        @JvmField
        val STAGE_2 = VariantFunction(1, 2)
        @JvmField
        val STAGE_3 = VariantFunction(1, 3)
        @JvmField
        val STAGE_4 = VariantFunction(1, 4)
        @JvmField
        val STAGE_5 = VariantFunction(1, 5)
        @JvmField
        val STAGE_6 = VariantFunction(1, 6)
        @JvmField
        val STAGE_7 = VariantFunction(1, 7)
        @JvmField
        val STAGE_8 = VariantFunction(1, 8)
        @JvmField
        val STAGE_9 = VariantFunction(1, 9)
        @JvmField
        val STAGE_10 = VariantFunction(1, 10)
        @JvmField
        val STAGE_11 = VariantFunction(1, 11)
    }

    @JvmField
    val variant: Int

    constructor(arity: Int, variant: Int) : super(arity) {
        this.variant = variant
    }

    override fun invoke(p1: Any?): Any? {
        return when (this.variant) {
            // Variants 0, 1, 2 and the else branch only check the argument's type: a wrong type
            // throws ClassCastException, and otherwise the result is Unit.
            0 -> {
                p1 as s0.t_2
                Unit
            }
            1 -> {
                p1 as i0.J_2
                Unit
            }
            2 -> {
                p1 as i0.J_2
                Unit
            }
            3 -> {
                // Sets a to 1000, then adds four (float, int) pairs. The float is 1 at 0 and 499
                // and 0 at 500 and 999, so it steps down between 499 and 500.
                val builder = p1 as s.K_2
                builder.a = 1000
                builder.a(1.0f, 0)
                builder.a(1.0f, 499)
                builder.a(0.0f, 500)
                builder.a(0.0f, 999)
                Unit
            }
            4 -> {
                val delegate = p1 as C.O_2
                // Only the low 32 bits of f are used as the index. For an index of 10 where
                // findPrecedingBreak returns 7, the result is y0.h_2(3, 0).
                val endIndex = delegate.f
                val safeEnd = (endIndex and 0xFFFFFFFFL).toInt() -
                        TextBreaks.findPrecedingBreak(delegate.g.e, (endIndex and 0xFFFFFFFFL).toInt())
                y0.h_2(safeEnd, 0)
            }
            5 -> {
                val adapter = p1 as C.O_2
                val text = adapter.g.e
                val start = adapter.f
                // A result of -1 from findFollowingBreak gives null. Otherwise, with a start of 4
                // and a result of 9, the pair is y0.h_2(0, 5).
                val pos = TextBreaks.findFollowingBreak(text, (start and 0xFFFFFFFFL).toInt())
                if (pos == -1) return null
                y0.h_2(0, pos - (adapter.f and 0xFFFFFFFFL).toInt())
            }
            6 -> {
                val a = p1 as C.O_2
                // Variants 6 to 9 return null when their position is null. Even variants put a
                // backward distance first, and odd variants a forward distance second.
                val pos = a.e() ?: return null
                y0.h_2((a.f and 0xFFFFFFFFL).toInt() - pos.toInt(), 0)
            }
            7 -> {
                val b = p1 as C.O_2
                val pos = b.d() ?: return null
                y0.h_2(0, pos.toInt() - (b.f and 0xFFFFFFFFL).toInt())
            }
            8 -> {
                val c = p1 as C.O_2
                val pos = c.c() ?: return null
                y0.h_2((c.f and 0xFFFFFFFFL).toInt() - pos.toInt(), 0)
            }
            9 -> {
                val d = p1 as C.O_2
                val pos = d.b() ?: return null
                y0.h_2(0, pos.toInt() - (d.f and 0xFFFFFFFFL).toInt())
            }
            10 -> {
                // Expects the offset at index 0 and a Boolean at index 1 that picks Vertical when
                // true. A shorter list or other element types throw.
                val listResult = p1 as List<*>
                val vertical = listResult.get(1) as Boolean
                val orientation = if (vertical) u.a0_2.Vertical else u.a0_2.Horizontal
                val offset = listResult.get(0) as Float
                ScrollerPosition(orientation, offset)
            }
            else -> {
                p1 as y0.u_2
                Unit
            }
        }
    }
}
