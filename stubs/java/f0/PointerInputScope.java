// Stand-in for Compose's PointerInputScope on an Android view: vertical drags (in dp) come from the view's touch
// events.
package f0;

import android.view.MotionEvent;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerInputScope {
    /** Completion for a gesture block: the block never ends while its view lives. */
    public static final Continuation<Object> COMPLETION = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    public interface DragListener {
        void onDrag(float dragAmount);
    }

    private final View view;

    public PointerInputScope(View view) {
        this.view = view;
    }

    /** detectVerticalDragGestures: suspends for good, reporting drags and their end. */
    public Object detectVerticalDragGestures(Runnable onDragEnd, DragListener onVerticalDrag, Continuation continuation) {
        float density = view.getResources().getDisplayMetrics().density;
        float[] lastY = new float[1];
        view.setOnTouchListener((target, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY[0] = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Reports every move from the first down, in dp; Compose waits for touch slop,
                    // passes pixels with the change, and sends a cancel to onDragCancel, not
                    // onDragEnd.
                    onVerticalDrag.onDrag((event.getY() - lastY[0]) / density);
                    lastY[0] = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onDragEnd.run();
                    return true;
                default:
                    return false;
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
