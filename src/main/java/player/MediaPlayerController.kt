/*
 * Wraps an ExoPlayer and mirrors its playback as a TrackState StateFlow. PlayerEventListener
 * drives the internal methods from player callbacks, while resume and release are called from
 * outside, and the player field is assigned externally. A collector started in init polls the
 * position whenever the state is Playing.
 */
package player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import logging.logMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@OptIn(DelicateCoroutinesApi::class)
class MediaPlayerController : KoinComponent {

    var player: ExoPlayer? = null

    private val context: Context by inject()

    internal val state = MutableStateFlow(TrackState())
    val publicState: StateFlow<TrackState> = state
    init {
        // Refreshes the position every 500 ms while playing.
        publicState.onEach {
            // While the collector is suspended in this loop, the StateFlow conflates new values,
            // including those from updatePosition, so only the latest is seen after the loop ends.
            // A new loop starts only if that value is Playing.
            withContext(Dispatchers.Main) {
                while (state.value.playerState == PlayerState.Playing) {
                    updatePosition()

                    delay(500)
                }
            }
        }.launchIn(GlobalScope)
    }

    internal fun log(log: String) {
        logMessage { log }
    }

    internal fun startBuffering() {
        log("Buffering")

        state.value = state.value.copy(isBuffering = true)
    }

    internal fun stopBuffering() {
        log("Buffering finished")

        state.value = state.value.copy(isBuffering = false)
    }

    internal fun stop() {
        log("stopped")

        updatePosition()

        // Replaces the whole state with a fresh Stopped TrackState, so id, url and progress go
        // back to their defaults.
        state.value = TrackState(playerState = PlayerState.Stopped)
    }

    fun resume() {
        player?.play()

        log("Resumed")

        state.value = state.value.copy(playerState = PlayerState.Playing)
        state.value = state.value.copy(playerState = PlayerState.Playing)
    }

    fun release() {
        player?.let {
            try {
                it.stop()
            } catch (e: Exception) {
                // Stop failures are ignored; the player is released regardless.
            }
            it.release()
            player = null
        }

        // Runs even when player is already null, so release always leaves the state Stopped.
        stop()
    }

    /**
     * Positions are in milliseconds, and both fall back to 0 when there is no player.
     */
    internal fun updatePosition() {
        state.value = state.value.copy(
            playProgress = player?.currentPosition ?: 0L,
            contentDuration = player?.contentDuration ?: 0L,
        )
    }
}
