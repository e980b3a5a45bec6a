/*
 * Plays the prayer alert inside the service's coroutine. It picks a default sound, sets up a
 * MediaPlayer for alarm use, starts playback and polls until the sound ends or the time limit
 * passes, then stops the service.
 */
package tasks

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.util.Log
import com.torriza.adzan.service.PrayerSoundService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The adzan sound: the system's default alarm sound (the notification sound when there is none) played once
 * through the service's MediaPlayer, for at most three minutes; then the service stops. A sound that cannot be
 * played only ends the block early.
 */
class PrayerSoundBlock(val service: PrayerSoundService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val player = MediaPlayer()
            // The player is stored on the service before any step that can throw, so the service
            // holds it even when setup fails.
            service.mediaPlayer = player
            // MediaPlayer applies audio attributes only when they are set before prepare, which is
            // why they come first; the alarm usage routes the sound as an alarm.
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            player.setDataSource(service, uri)
            player.prepare()
            player.start()
            // isPlaying is checked every 500 ms, so the end of the sound is noticed up to half a
            // second late; after 180,000 ms the wait is abandoned without throwing.
            withTimeoutOrNull(PLAY_LIMIT_MILLIS) {
                while (player.isPlaying) {
                    delay(POLL_MILLIS)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PrayerSoundService", "playback failed: " + e.message)
        }
        service.stopSelf()
    }

    companion object {
        const val PLAY_LIMIT_MILLIS = 3 * 60 * 1000L
        const val POLL_MILLIS = 500L
    }
}
