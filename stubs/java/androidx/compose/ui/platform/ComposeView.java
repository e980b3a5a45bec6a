// Stand-in for Compose's ComposeView and ComponentActivity.setContent: a FrameLayout that shows a composition and
// recomposes it on the main looper when state it may read changes.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    private final G.o_2 composer = new runtime.UiComposer();

    public ComposeView(Context context) {
        super(context);
    }

    /** setContent { content } on an activity. */
    public static ComposeView setContent(Activity activity, O.b_2 content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        return view;
    }

    public void setContent(O.b_2 content) {
        composer.setContent(this, content);
    }

    public G.o_2 getComposer() {
        return composer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
