/*
 * Plays the reminder beeps inside the service's coroutine and ends the service when they finish.
 * The generator is created here and handed to the service before the first tone.
 */
package tasks

import android.media.AudioManager
import android.media.ToneGenerator
import android.util.Log
import com.torriza.adzan.service.BeepReminderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The reminder's sound: three beeps on the alarm stream through the service's ToneGenerator, then the service
 * stops. A failing tone generator only skips the beeps.
 */
class BeepSoundBlock(val service: BeepReminderService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val generator = ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME)
            service.toneGenerator = generator
            // Each round starts a 300 ms tone and then sleeps 800 ms, so each beep is followed by
            // 500 ms of silence and three rounds take about 2.4 s.
            repeat(BEEP_COUNT) {
                generator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MILLIS)
                delay((BEEP_MILLIS + GAP_MILLIS).toLong())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("BeepReminderService", "beep failed: " + e.message)
        }
        service.stopSelf()
    }

    companion object {
        const val BEEP_COUNT = 3
        const val BEEP_MILLIS = 300
        const val GAP_MILLIS = 500
    }
}
