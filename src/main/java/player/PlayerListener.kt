/*
 * Mirrors ExoPlayer callbacks into the holder's playback state. Playing maps to Playing; not
 * playing, idle and ended map to Stopped. A player error stops the player.
 */
package player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlayerListener(
    private val holder: PlaybackStateHolder,
    private val player: ExoPlayer,
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        // Buffering and ready leave the state to onIsPlayingChanged.
        when (state) {
            Player.STATE_IDLE,
            Player.STATE_ENDED -> holder.state.value = PlaybackState.Stopped
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        if (playing) {
            holder.state.value = PlaybackState.Playing
        } else {
            holder.state.value = PlaybackState.Stopped
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        player.stop()
    }
}
