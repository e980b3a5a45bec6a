// Stand-in for AndroidX's FullyDrawnReporter: reports the activity fully drawn once, on its executor.
package components;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class DrawnReporter {
    public final Executor executor;
    public final Function0 reportFullyDrawn;
    public boolean reported;

    public DrawnReporter(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    /** Has reportFullyDrawn run on the executor unless it was already reported. */
    public final void reportWhenReady() {
        if (!this.reported) {
            this.executor.execute(() -> {
                if (!this.reported) {
                    this.reportFullyDrawn.invoke();
                }
            });
        }
    }

    public final void fullyDrawnReported() {
        this.reported = true;
    }
}
