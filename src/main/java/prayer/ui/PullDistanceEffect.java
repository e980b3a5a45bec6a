/*
 * The effect body reads the current pull from pullState and, when it is above 0, snaps layerAlpha
 * to 1 − d1.m_2.h(pull, 200) / 200 × 0.4. A pull of exactly 0 is left to PullOffsetEffect, which
 * restores full alpha.
 */
package prayer.ui;

import G.Z_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs each time the pull distance changes: while the screen is pulled, the content layer fades with the pull,
 * down to 0.6 alpha at the full pull of 200.
 */
public final class PullDistanceEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final s.c_2 layerAlpha;
    public final Z_2 pullState;

    public PullDistanceEffect(s.c_2 layerAlpha, Z_2 pullState, Continuation continuation) {
        super(2, continuation);
        this.layerAlpha = layerAlpha;
        this.pullState = pullState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PullDistanceEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PullDistanceEffect(this.layerAlpha, this.pullState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        float pull = ((Number) this.pullState.getValue()).floatValue();
        if (pull > 0.0F) {
            // Example: a value of 100 from d1.m_2.h gives 1 − 100 / 200 × 0.4 = 0.8, and 200 gives
            // 0.6.
            this.layerAlpha.snapTo(1.0F - d1.m_2.h(pull, 200.0F) / 200.0F * 0.4F);
        }
        return Unit.INSTANCE;
    }
}
