// Stand-in for Compose's ComposeView and ComponentActivity.setContent: a FrameLayout that shows a composition and
// recomposes it on the main looper when state it read changes.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    private final G.o_2 composer = new compose.Composer();

    public ComposeView(Context context) {
        super(context);
    }

    /** setContent { content } on an activity. */
    public static ComposeView setContent(Activity activity, O.b_2 content) {
        // Always makes a new view, unlike Compose's setContent, which reuses a ComposeView already
        // in the content.
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        return view;
    }

    public void setContent(O.b_2 content) {
        composer.setContent(this, content);
    }

    /** A touch that starts outside an open popup dismisses it instead of reaching the views below. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && composer.dismissPopupsOutside(event.getRawX(), event.getRawY())) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
