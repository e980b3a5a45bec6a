/*
 * Drives the keep-alive service's periodic refresh: it resolves the current schedule, hands it to
 * AlarmNotifier, rebuilds the notification and then sleeps. The first round runs as soon as the
 * coroutine starts, and the loop ends only when the scope is cancelled.
 */
package tasks

import alarm.AlarmNotifier
import android.util.Log
import app.compat.ComponentHolder
import com.torriza.adzan.service.KeepAliveService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Every three hours: refreshes the schedule through the repository (fetching months not cached), sets the
 * prayer alarms from it and brings the status notification up to date. A failed round is logged and retried at
 * the next one.
 */
class KeepAliveRefreshBlock(val service: KeepAliveService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            try {
                // The three steps run in order inside one try, so a failure while resolving the
                // schedule skips both the alarms and the notification for this round.
                val state = ComponentHolder(service.applicationContext).resolveCurrentSchedule()
                AlarmNotifier.scheduleAlarms(service, state)
                service.startForegroundNotification()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("KeepAliveService", "refresh failed: " + e.message)
            }
            delay(REFRESH_INTERVAL_MILLIS)
        }
    }

    companion object {
        /**
         * 3 × 60 × 60 × 1000 = 10,800,000 ms.
         */
        const val REFRESH_INTERVAL_MILLIS = 3 * 60 * 60 * 1000L
    }
}
