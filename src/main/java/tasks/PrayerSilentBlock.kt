/*
 * Sleeps 1600 ms inside the prayer sound service's coroutine and then stops the service; if the
 * scope is cancelled during the wait, stopSelf is never reached.
 */
package tasks

import com.torriza.adzan.service.PrayerSoundService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The adzan with sound off: waits out the 1600 ms vibration, then the service stops.
 */
class PrayerSilentBlock(val service: PrayerSoundService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1600L)
        service.stopSelf()
    }
}
