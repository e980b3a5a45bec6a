/*
 * Runs again on each pull change and snaps layerAlpha back to 1 only when pullState reads exactly
 * 0, the value the release sets. Any positive pull is left to PullDistanceEffect, so the two
 * effects split the range between them.
 */
package prayer.ui;

import G.Z_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs each time the pull offset changes: once the pull is back at 0 (released), the content layer returns to full
 * alpha.
 */
public final class PullOffsetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final s.c_2 layerAlpha;
    public final Z_2 pullState;

    public PullOffsetEffect(s.c_2 layerAlpha, Z_2 pullState, Continuation continuation) {
        super(2, continuation);
        this.layerAlpha = layerAlpha;
        this.pullState = pullState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PullOffsetEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PullOffsetEffect(this.layerAlpha, this.pullState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The comparison is exact, so a pull that is tiny but positive keeps the faded alpha until
        // the release sets it to 0.
        if (((Number) this.pullState.getValue()).floatValue() == 0.0F) {
            this.layerAlpha.snapTo(1.0F);
        }
        return Unit.INSTANCE;
    }
}
