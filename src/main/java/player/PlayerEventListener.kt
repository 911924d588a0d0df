/*
 * Bridges ExoPlayer callbacks to MediaPlayerController. Playback states map to stop, the start or
 * end of buffering, and release, and errors release the player.
 */
package player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerEventListener(
    private val controller: MediaPlayerController,
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_IDLE -> controller.stop()
            Player.STATE_BUFFERING -> controller.startBuffering()
            Player.STATE_READY -> controller.stopBuffering()
            // Reaching the end releases the player, which also resets the state to Stopped through
            // stop().
            Player.STATE_ENDED -> controller.release()
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        if (isLoading)
            controller.startBuffering()
        else
            controller.stopBuffering()
    }

    /**
     * Only the change to playing is handled, so isPlaying false leaves playerState as it was.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            controller.log("Playing")
            controller.updatePosition()
            controller.state.value = controller.state.value.copy(playerState = PlayerState.Playing)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        controller.release()
    }
}
