package messages

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import action.isRead
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import app.chat.model.AudioMessage
import app.chat.preview.ProfileScreenContent
import action.ChatEventDispatcher
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.ads.settings.AdSettingsLoader
import app.chat3.ViewAction
import app.serialization.MessageModel
import callbacks.MessageCallbacks

/**
 * One message of the chat: its text, my message's status and time, and the reactions set on it; a tap or a long press selects it
 * (ChatEventDispatcher 0: the earlier selection reset, the message's remote id and the message),
 * which shows its reactions and options.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItem(
    item: LazyItemScope,
    message: MessageModel,
    selected: MutableState<MessageModel?>,
    callbacks: MessageCallbacks,
    filterState: MutableState<Boolean>,
    viewModel: AdSettingsLoader,
    onAction: (ViewAction) -> Unit,
    items: LazyPagingItems<*>,
    isLast: Boolean,
) {
    val select = remember(message) { ChatEventDispatcher(onAction, message, 0) }
    Row(
        modifier = Modifier.fillMaxWidth().combinedClickable(onLongClick = { select() }) { select() }.padding(horizontal = 12.dp, vertical = 4.dp),
    ) {
        if (message.type == app.serialization.MessageKind.VOICE.value) {
            // A voice message: its play/pause button follows the app's voice player; a tap plays or
            // stops it (ChatEventDispatcher 5, PlayOrStopVoice).
            val player = org.koin.compose.koinInject<player.MediaPlayerController>()
            val me = org.koin.compose.koinInject<app.download.SessionDataSource>().userStore.currentUser().id
            val playerState = remember { mutableStateOf(player.publicState.value) }
            LaunchedEffect(player) { player.publicState.collect { playerState.value = it } }
            Box(Modifier.clickable(onClick = { ChatEventDispatcher(onAction, message, 5).invoke() })) {
                ProfileScreenContent(playerState, AudioMessage(message.remoteId), message.senderUser == me).Content()
            }
        }
        // The first commit's message content: the text, then my message's status (read once the
        // peer has seen it) and its time; the status is told as the row's state.
        val mine = message.senderUser == org.koin.compose.koinInject<app.download.SessionDataSource>().userStore.currentUser().id
        androidx.compose.foundation.layout.Column(
            Modifier.background(if (mine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                .semantics { if (mine) stateDescription = if (message.isRead) "read" else "sent" },
        ) {
            action.MessageStatusContent(message, mine, app.provider.ProviderAdapter.DEFAULT, false)
        }
        for (reaction in message.reactions) {
            coil3.compose.AsyncImage(reaction.imageUrl, reaction.url, Modifier.size(20.dp))
        }
    }
}
