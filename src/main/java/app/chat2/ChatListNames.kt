package app.chat2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.chat.database.GetChatListEntity
import app.chat.database.InstantMessageEntity
import app.date.DateUseCase
import app.profile3.InstantMessageStatus as ImRequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import app.accounts.ui.ListItemContent
import app.paging.LoadStateNotLoading
import org.koin.compose.viewmodel.koinViewModel
import requests.RequestEntry

/** A row of the chat list: a chat ([GetChatListEntity]) or, on the requests' tab, a chat request ([InstantMessageEntity]). */
typealias Chat = Any

/** What the chat list's rows ask of the view model (ChatViewModel.onEvent). */
typealias ChatScreenEvent = ChatsEvent

/** Where the chat list's view model sends the screen: the admin chat, a chat by its id, a user's chat. */
sealed class ChatNavigation {
    data object PreviewChatAdmin : ChatNavigation()
    data class PreviewChat(val chatId: String) : ChatNavigation()
    data class PreviewChatByUserId(val userId: String) : ChatNavigation()
}

/** The chat list's status; it is loading while this is [LoadingStatus]. */
sealed class ChatListStatus

/** The chat list still loads. */
data object LoadingStatus : ChatListStatus()

/** The chat list shows. */
data object ShownStatus : ChatListStatus()

/**
 * The chat list's two tabs ([tabItems]: the chats, the requests) and the selected one's rows as
 * they page in: a chat's tap opens it, a long press asks to delete it, a double tap opens the other
 * user's profile; a request's row rejects or accepts it, its picture opens the sender's profile.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatListTabsContent(
    uiState: State<ChatState>,
    selectedTabIndex: MutableIntState,
    secondaryChats: Flow<PagingData<Chat>>,
    dateUseCase: DateUseCase,
    onEvent: (ChatScreenEvent?) -> Unit,
    primaryChats: Flow<PagingData<Chat>>,
    gotoProfileDisplay: (String) -> Unit,
    tabItems: List<String>,
    coroutineScope: CoroutineScope,
) {
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex.intValue) {
            tabItems.forEachIndexed { index, title ->
                Tab(selectedTabIndex.intValue == index, { selectedTabIndex.intValue = index }, text = {
                    ChatScreenContent(title, index, androidx.compose.runtime.remember(uiState) { androidx.compose.runtime.mutableStateOf(uiState.value) }.apply { value = uiState.value })
                })
            }
        }
        val chats = (if (selectedTabIndex.intValue == 0) primaryChats else secondaryChats).collectAsLazyPagingItems()
        LazyColumn(Modifier.fillMaxWidth()) {
            items(chats.itemCount) { index ->
                when (val row = chats[index]) {
                    is GetChatListEntity -> Text(
                        "${row.viewName.orEmpty()}: ${row.lastMessageText.orEmpty()}",
                        Modifier.fillMaxWidth().combinedClickable(
                            onLongClick = { onEvent(ShowDeleteChatDialog(row.id, row.viewName.orEmpty())) },
                            onDoubleClick = { gotoProfileDisplay(row.endUserId) },
                        ) { onEvent(GoToChat(row.id)) }.padding(8.dp),
                    )
                    // A request is the first commit's request row (app.accounts.ui.ListItemContent):
                    // its picture opens the sender's profile, its buttons reject or accept it.
                    is InstantMessageEntity -> ListItemContent(
                        requestRows(chats, coroutineScope), { id -> gotoProfileDisplay(id as String) },
                        koinViewModel<ChatViewModel>(), uiState, { event -> onEvent(event as ChatScreenEvent?) },
                    ).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}

/** The requests' tab rows as the request row reads them: each loaded request's RequestEntry, by its index. */
private fun requestRows(chats: LazyPagingItems<Chat>, scope: CoroutineScope): app.paging.LazyPagingItems<RequestEntry?> =
    app.paging.LazyPagingItems(
        scope, chats.itemSnapshotList.items.map { (it as? InstantMessageEntity)?.let(::RequestEntry) }, null,
        LoadStateNotLoading(true), LoadStateNotLoading(true), 0, 0,
    )
