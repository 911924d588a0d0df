/*
 * Snapshot of playback exposed by MediaPlayerController, with progress and duration in
 * milliseconds.
 */
package player

data class TrackState(
    val playerState: PlayerState = PlayerState.Stopped,
    val isBuffering: Boolean = false,
    val id: String? = null,
    val url: String? = null,
    val playProgress: Long = 0,
    val contentDuration: Long = 0,
)
