package app.chat.preview

import androidx.compose.ui.graphics.Color
import app.audio.PlayerState

// The voice player's state under the names the play button reads.

val PlayerState.mediaId: String? get() = id
val PlayerState.isLoading: Boolean get() = isBuffering
val PlayerState.status get() = playerState

/** The play button's colours: [LoaderBackground] behind the spinner while the message loads. */
object AppColors {
    val LoaderBackground = Color(0x33000000)
}
