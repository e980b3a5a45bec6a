/*
 * A suspend state machine run in a pointer input scope: create stores the scope as receiver, and
 * invokeSuspend builds the release action and then waits in detectVerticalDragGestures until
 * gesture detection ends. Each drag adds half its amount to pullState through d1.m_2.j with bounds
 * 0 and 200. PullDistanceEffect and PullOffsetEffect read that value to fade and restore the
 * content layer.
 */
package prayer.ui;

import G.Z_2;

import app.prayer.PrayerUiState;

import f0.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Pull-to-refresh gesture of PrayerTimesCard and PrayerTimesPanel. A vertical drag moves the pull state by half
 * the dragged distance, kept between 0 and 200; letting go runs the release action, which refreshes past 120 unless
 * syncing and puts the pull back to 0.
 */
public final class PullGestureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object receiver;
    public final PrayerUiState prayerUiState;
    public final Function0 onRefresh;
    public final Z_2 pullState;

    public PullGestureHandler(PrayerUiState prayerUiState, Function0 onRefresh, Z_2 pullState, Continuation continuation) {
        super(2, continuation);
        this.prayerUiState = prayerUiState;
        this.onRefresh = onRefresh;
        this.pullState = pullState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PullGestureHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PullGestureHandler handler = new PullGestureHandler(this.prayerUiState, this.onRefresh, this.pullState, continuation);
        // The receiver is set here and not in the constructor, because create receives the pointer
        // input scope only at launch.
        handler.receiver = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PointerInputScope scope = (PointerInputScope) this.receiver;
                Z_2 pullState = this.pullState;
                // The release action uses the state this handler was created with, not a newer
                // one.
                ThresholdAction release = new ThresholdAction(this.prayerUiState, this.onRefresh, pullState, 0);
                this.label = 1;
                // Example: at pull 50, a drag amount of 40 gives 50 + 40 × 0.5 = 70 before
                // d1.m_2.j is applied with 0 and 200.
                if (scope.detectVerticalDragGestures(release::invoke, dragAmount -> pullState.setValue(d1.m_2.j(((Number) pullState.getValue()).floatValue() + dragAmount * 0.5F, 0.0F, 200.0F)), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Any other label means the coroutine was resumed without having been started this
            // way.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
