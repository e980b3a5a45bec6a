/*
 * A suspend state machine in which label tells invokeSuspend whether it is starting (0) or
 * resuming after a delay (1). The first pass only waits, so the clock state first changes one
 * second after the effect starts and then after each further second. The loop has no exit of its
 * own and ends only when the coroutine is cancelled.
 */
package prayer.ui;

import G.Z_2;

import java.time.LocalDateTime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Effect body behind rememberNow: once a second it moves the shared clock state to the current time, for as long
 * as the effect stays in the composition.
 */
public final class NowTicker extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Z_2 now;

    public NowTicker(Z_2 now, Continuation continuation) {
        super(2, continuation);
        this.now = now;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NowTicker) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create makes a new ticker with label 0, so each launch begins with a plain wait.
        return new NowTicker(this.now, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // A delay that completes without suspending keeps the loop going directly; a cancelled
        // delay resumes with a failure that throwOnFailure rethrows, ending the loop.
        while (true) {
            // Label 1 means a one-second wait has just ended.
            if (this.label == 1) {
                this.now.setValue(LocalDateTime.now());
            }
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
