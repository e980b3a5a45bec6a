/*
 * Runs in the keep-alive service's coroutine for as long as its scope lives and wakes on each
 * minute boundary to rebuild the foreground notification. The loop has no exit of its own, so only
 * cancelling the scope ends it, and a failed rebuild only skips that minute.
 */
package tasks

import android.util.Log
import com.torriza.adzan.service.KeepAliveService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Keeps the status notification's "prayer — status" text current: rebuilds it at the start of every minute from
 * the cached schedule.
 */
class KeepAliveMonitorBlock(val service: KeepAliveService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Sleeps to the next whole minute of epoch time: at 12,345 ms past a minute it waits
            // 47,655 ms, and exactly on a boundary it waits a full 60,000 ms.
            delay(MINUTE_MILLIS - System.currentTimeMillis() % MINUTE_MILLIS)
            try {
                service.startForegroundNotification()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("KeepAliveService", "status update failed: " + e.message)
            }
        }
    }

    companion object {
        const val MINUTE_MILLIS = 60_000L
    }
}
