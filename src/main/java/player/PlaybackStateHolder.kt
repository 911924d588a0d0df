package player

import android.content.Context
import android.provider.Settings
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Plays the short sound of a reward or a match through one ExoPlayer at a time. state follows the
 * player through PlayerListener; current is the sound played, builder the audio attributes it is
 * played with.
 */
class PlaybackStateHolder : KoinComponent {

    private val context: Context by inject()

    var player: ExoPlayer? = null

    val state = MutableStateFlow(PlaybackState.Stopped)
    val publicState: StateFlow<PlaybackState> = state

    /** The device's default notification sound. */
    val current = MutableStateFlow(MediaItem.fromUri(Settings.System.DEFAULT_NOTIFICATION_URI))

    val builder = Builder()

    /**
     * Replaces any sound still playing with item, played with the given attributes.
     */
    fun update(item: MediaItem, attributes: AudioAttributes) {
        release()
        val player = ExoPlayer.Builder(context).build()
        player.setAudioAttributes(attributes, false)
        player.addListener(PlayerListener(this, player))
        player.setMediaItem(item)
        player.prepare()
        player.play()
        this.player = player
    }

    /**
     * Stops and releases the player, if any; the state becomes Stopped either way.
     */
    fun release() {
        player?.let {
            it.stop()
            it.release()
            player = null
        }
        state.value = PlaybackState.Stopped
    }

    /** [release], as the profile's message request result handler calls it. */
    fun reset() = release()

    /** mode is the audio usage (a C.USAGE_* value) of the attributes built. */
    class Builder {
        var mode: Int = C.USAGE_MEDIA

        fun build(): AudioAttributes = AudioAttributes.Builder()
            .setUsage(mode)
            .setContentType(C.AUDIO_CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
