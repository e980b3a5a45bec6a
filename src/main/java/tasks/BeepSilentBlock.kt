/*
 * Sleeps 800 ms inside the reminder service's coroutine and then stops the service; if the scope
 * is cancelled during the wait, stopSelf is never reached.
 */
package tasks

import com.torriza.adzan.service.BeepReminderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The reminder with sound off: waits out the 800 ms vibration, then the service stops.
 */
class BeepSilentBlock(val service: BeepReminderService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(800L)
        service.stopSelf()
    }
}
