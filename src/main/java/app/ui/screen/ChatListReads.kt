package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.chat2.ChatListStatus
import app.chat2.ChatNavigation
import app.chat2.ChatState
import app.chat2.ChatViewModel
import app.chat2.ChatsEvent
import app.chat2.DeleteChat
import app.chat2.DismissDeleteChatDialog
import app.chat2.NavigateToChat
import app.chat2.NavigateToUserChat
import app.chat2.ShownStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

// The chat list screen's (ChatListScreen, ScreenSceneFactory 24) reads of the chat list's
// ChatViewModel under the names it uses: the delete dialog is the view model's delete-chat dialog,
// the two tabs are its chats' and requests' pages, its navigation its effects.

/** The view model's navigation: the admin chat, a chat by its id, a user's chat once a request is accepted. */
val ChatViewModel.navigationEvents: Flow<ChatNavigation>
    get() = effects.mapNotNull { effect ->
        when (effect) {
            is NavigateToChat ->
                if (effect.chatId == "****AdminChat****") ChatNavigation.PreviewChatAdmin else ChatNavigation.PreviewChat(effect.chatId)
            is NavigateToUserChat -> ChatNavigation.PreviewChatByUserId(effect.userId)
            else -> null
        }
    }

/** Deletes the chat the dialog asks about. */
fun ChatViewModel.confirmDialog() = onEvent(DeleteChat)

/** Closes the delete dialog. */
fun ChatViewModel.dismissDialog() = onEvent(DismissDeleteChatDialog)

/** A row's event; none does nothing. */
fun ChatViewModel.onEvent(event: ChatsEvent?) {
    if (event != null) onEvent(event)
}

/** Whether the delete dialog shows. */
val ChatState.showDialog: Boolean get() = showDeleteChatDialog

/** The chat the delete dialog names. */
val ChatState.dialogSubject: String get() = otherUserName

/** The list's status: it shows as soon as the screen does (the pages carry their own loading). */
val ChatState.status: ChatListStatus get() = ShownStatus

/** The chat list's backdrop. */
@Composable
fun ChatListBackground() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface))
}

/** A screen width in dp (ComposeUtils.getScreenWidthDp's number) against a [Dp]. */
internal operator fun Float.compareTo(other: Dp): Int = compareTo(other.value)
