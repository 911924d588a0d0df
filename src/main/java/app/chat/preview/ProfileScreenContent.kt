/*
 * Draws the playback control for one audio message: a spinner while that message is loading,
 * otherwise a play or pause icon. The player state is shared and only read here; the message
 * counts as current only when playerState.mediaId equals item.id. isCurrentUser picks the outgoing
 * or incoming drawable variant for every icon.
 */
package app.chat.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.audio.PlaybackStatus
import app.audio.PlayerState
import app.chat.model.AudioMessage
import app.resources.AppDrawables
import app.ui.theme.AppShapes
import org.jetbrains.compose.resources.painterResource

class ProfileScreenContent(
    private val playerState: MutableState<PlayerState>,
    private val item: AudioMessage,
    private val isCurrentUser: Boolean
) {
    @Composable
    fun Content() {
        // Reading playerState.value subscribes this composable, so any change to the player state
        // recomposes it and re-evaluates the match.
        val isCurrentItem = playerState.value.mediaId == item.id
        // Show a loader while the current item is being prepared for playback
        if (isCurrentItem && playerState.value.isLoading) {
            // Padding 2.dp, then size 46.dp, then padding 4.dp makes a 50.dp slot whose circular
            // background is 46 - 2 × 4 = 38.dp across.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .size(46.dp)
                    .padding(4.dp)
                    .background(AppColors.LoaderBackground, CircleShape)
                    .clip(CircleShape)
            ) {
                // The extra 1.dp padding makes the spinner 36.dp inside the 38.dp circle.
                CircularProgressIndicator(
                    modifier = Modifier.padding(1.dp).fillMaxSize(),
                    color = MaterialTheme.colorScheme.primary
                )
            }
        } else {
            // Any message that is not the current one shows the play icon, whatever the player
            // status is.
            if (playerState.value.mediaId != item.id) {
                // Size 42.dp with 4.dp start padding leaves a 38.dp wide icon, clipped to the
                // profile shape.
                Image(
                    painter = painterResource(
                        if (isCurrentUser) AppDrawables.playOutgoing else AppDrawables.playIncoming
                    ),
                    contentDescription = "profile",
                    modifier = Modifier.size(42.dp).padding(start = 4.dp).clip(AppShapes.profile)
                )
            } else {
                // For the current message that is not loading, Paused shows play and any other
                // status shows pause.
                if (playerState.value.status == PlaybackStatus.Paused) {
                    Image(
                        painter = painterResource(
                            if (isCurrentUser) AppDrawables.playOutgoing else AppDrawables.playIncoming
                        ),
                        contentDescription = "profile",
                        modifier = Modifier.size(42.dp).padding(start = 4.dp).clip(AppShapes.profile)
                    )
                } else {
                    // Pause icon in the outgoing or incoming variant, with the same size and clip
                    // as the play icons.
                    Image(
                        painter = painterResource(
                            if (isCurrentUser) AppDrawables.pauseOutgoing else AppDrawables.pauseIncoming
                        ),
                        contentDescription = "profile",
                        modifier = Modifier.size(42.dp).padding(start = 4.dp).clip(AppShapes.profile)
                    )
                }
            }
        }
    }
}
