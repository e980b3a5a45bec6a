/*
 * Graphics-layer block that copies the current value of an AnimatedValue into the layer's alpha,
 * so the layer's opacity follows whatever value the animation holds when the block runs.
 */
package prayer.ui;

import animation.AnimatedValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import graphics.LayerScope;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaLayerBlock implements Function1 {
    public final int variant;
    public final AnimatedValue animatedValue;

    public AlphaLayerBlock(AnimatedValue animatedValue, int variant) {
        this.variant = variant;
        this.animatedValue = animatedValue;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        AnimatedValue animatedValue = this.animatedValue;
        LayerScope layerScope = (LayerScope) obj;
        // All three variants run identical code: check the receiver, read the animation's current
        // value, and set it as alpha.
        switch (variant) {
            case 0:
                // Fails at once if the layer scope passed in is null, rather than later inside
                // setAlpha.
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // The value is read through Number, so any numeric animated type works; a
                // non-numeric value throws ClassCastException.
                layerScope.setAlpha(((Number) animatedValue.currentValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                layerScope.setAlpha(((Number) animatedValue.currentValue()).floatValue());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                layerScope.setAlpha(((Number) animatedValue.currentValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
