package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import app.chat3.ActionDispatcher
import app.chat3.ChatDrawables
import app.chat3.ContentUiState
import app.chat3.ViewAction
import app.serialization.ReactionModel
import org.jetbrains.compose.resources.painterResource

/**
 * The chat body's reaction panel over the input bar (while the emoji picker's flag is set): its close
 * ([onClose], ActionDispatcher 1) and the reaction catalogue's pages [reactions] as action.SlideAction
 * 0's grid; a tapped reaction is set on the selected message through the dispatcher's view model.
 */
@Composable
fun AttachmentPanel(reactions: LazyPagingItems<ReactionModel>, state: State<ContentUiState>, bottomInset: Dp, onClose: ActionDispatcher) {
    val chat = remember { mutableStateOf(state.value) }.apply { value = state.value }
    Box(Modifier.fillMaxSize()) {
        Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(bottom = bottomInset)) {
            Column {
                IconButton({ onClose.invoke() }) { Image(painterResource(ChatDrawables.close), "close reactions") }
                action.SlideAction(reactions, chat, 240f, { event: Any? -> onClose.viewModel.handleEvent(event as ViewAction) }, 0, 0)
                    .invoke(currentComposer, 0)
            }
        }
    }
}
