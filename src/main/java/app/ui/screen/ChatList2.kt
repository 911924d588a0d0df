package app.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ChatActions
import app.chat.database.GetChatListEntity
import app.chat.database.InstantMessageEntity
import app.chat2.ChatState
import app.chat2.GoToChat
import app.chat2.NavigateEvent2
import app.chat2.ShowDeleteChatDialog
import app.chat2.UpdateIMRequest
import app.paging.ChatListData
import app.paging.LazyPagingItems
import app.profile3.InstantMessageStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** A row's loading placeholder ([AppUtils.placeholderContent]); no modifier fills nothing more. */
@Composable
fun placeholderContent(modifier: Modifier?) = AppUtils.placeholderContent(modifier ?: Modifier)

/**
 * The chats tab's rows: a tap opens the chat, a long press asks to delete it, a double tap opens
 * the other user's profile.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatItemsList2(
    uiState: MutableState<ChatState>,
    chatList: ChatListData,
    onAction: ChatActions,
    onNavigate: (NavigateEvent2) -> Unit,
) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items(chatList.items.size) { index ->
            val row = chatList.getItem(index) as? GetChatListEntity ?: return@items
            Text(
                "${row.viewName.orEmpty()}: ${row.lastMessageText.orEmpty()}",
                Modifier.fillMaxWidth().combinedClickable(
                    onLongClick = { onAction(ShowDeleteChatDialog(row.id, row.viewName.orEmpty())) },
                    onDoubleClick = { onNavigate(NavigateEvent2(row.endUserId)) },
                ) { onAction(GoToChat(row.id)) }.padding(8.dp),
            )
        }
    }
}

/**
 * The requests tab's rows: a tap accepts the request, a long press rejects it, a double tap opens
 * the sender's profile.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NotificationsList(
    notificationsFlow: MutableStateFlow<*>,
    onNavigate: (NavigateEvent2) -> Unit,
    onAction: ChatActions,
    uiState: MutableState<ChatState>,
    onTabSelected: (Int) -> Unit,
) {
    val requests = notificationsFlow.collectAsState().value as? LazyPagingItems<*> ?: return
    LazyColumn(Modifier.fillMaxWidth()) {
        items(requests.items.size) { index ->
            val row = requests.getItem(index) as? InstantMessageEntity ?: return@items
            Text(
                row.username,
                Modifier.fillMaxWidth().combinedClickable(
                    onLongClick = { onAction(UpdateIMRequest(row.id, row.userId, InstantMessageStatus.Rejected)) },
                    onDoubleClick = { onNavigate(NavigateEvent2(row.userId)) },
                ) { onAction(UpdateIMRequest(row.id, row.userId, InstantMessageStatus.Approved)) }.padding(8.dp),
            )
        }
    }
}
