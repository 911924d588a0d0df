package app.matched

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The match screen's state, as app.balance.PreviewScreen holds it: whether it is open, both
 * photos, and the way on to the chat with the matched user.
 */
interface MatchState {
    val isOpen: MutableStateFlow<Boolean>
    val firstImageUrl: State<String>
    val secondImageUrl: State<String>
    val goToPreviewChat: () -> Unit
}
