package app.compat

/**
 * A text field's scroll state: how far it is scrolled (offset, pixels) along its orientation. Saved as
 * [offset, orientation == Vertical] and restored by VariantFunction.STAGE_10.
 */
class ScrollerPosition(@JvmField val orientation: u.a0_2, @JvmField var offset: Float)
