/*
 * Holds the chat list's screen state and turns ChatsEvent calls into state changes and one-off
 * navigation effects. The init block starts the long-lived collections in viewModelScope: two
 * paginators that fill the chats and requests page flows, the request count, message events that
 * raise refreshData, and the selected tab that sets activePage. onEvent reads and copies uiState,
 * and it sends navigation through a channel that the screen drains as effects. Several fields
 * expose the same flows under second names, so a write through any of them reaches the same
 * object.
 */
package app.chat2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.work.n_2
import base.BaseViewModel
import core.ApiService
import core.Debouncer
import device.DeviceIdProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ads.settings.LanguageManager
import model.ImRequestResult
import app.result.Result
import model.accepted
import navigation.ChatsTabHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pagination.Paginator
import pagination.state
import paging.PagedListState
import app.download.SessionDataSource
import app.actions.SnackbarState
import usecase.AppContainer
import usecase.data
import usecase.events

class ChatViewModel(
    apiService: ApiService,
    languageManager: LanguageManager,
    private val appContainer: AppContainer,
    sessionDataSource: SessionDataSource,
    deviceIdProvider: DeviceIdProvider,
    val snackbarState: SnackbarState,
) : BaseViewModel(), KoinComponent {
    var pendingValue: Any? = null
    /** The snackbar, under the name the Java continuations read. */
    @JvmField val snackbar: SnackbarState = snackbarState
    /** The chat list's use cases, as the accepted request's step reads them. */
    @JvmField val dependencies: AppContainer = appContainer
    val debouncer = Debouncer(viewModelScope, Dispatchers.Main, 200L)
    @JvmField
    val uiState = MutableStateFlow(
        ChatsUiState(false, ChatsTab.Chats, 0L, false, false, "", null)
    )
    /**
     * Default capacity is rendezvous, so each send suspends until a collector of effects takes it;
     * receiveAsFlow gives each event to only one collector.
     */
    internal val eventChannel = Channel<Any>()
    val effects = eventChannel.receiveAsFlow()
    private val messagesFlow = MutableStateFlow(PagedListState())
    /**
     * Same object as messagesFlow, not a copy; likewise requestsStateFlow, primaryItems and
     * secondaryItems alias their flows.
     */
    val scrollFlow = messagesFlow
    private val requestsFlow = MutableStateFlow(PagedListState())
    val requestsStateFlow = requestsFlow
    /** The chats' and the requests' pages, as the package's Java collector names them. */
    @JvmField val primaryItems = messagesFlow
    @JvmField val secondaryItems = requestsFlow
    /**
     * The chats' and the requests' pages as the chat list collects them: one flow each for the view
     * model's life, so a recomposition keeps the list's paged items rather than starting them empty.
     */
    val primaryChats: Flow<PagingData<Chat>> = messagesFlow.map { PagingData.from(it.items.filterNotNull()) }
    val secondaryChats: Flow<PagingData<Chat>> = requestsFlow.map { PagingData.from(it.items.filterNotNull()) }

    init {
        // Resolved lazily by Koin on first access, which is the selectedTab collection at the end
        // of init.
        val tabHolder: ChatsTabHolder by inject()
        appContainer.refreshChats()
        appContainer.syncChats().launchIn(viewModelScope)
        sessionDataSource.refreshSession().launchIn(viewModelScope)
        // Every language emission builds a new ChatLanguageUpdater on this view model and passes
        // it the value.
        languageManager.language
            .onEach { ChatLanguageUpdater(this@ChatViewModel).update(it) }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            val chatsPaging = appContainer.chatsPaging
            // Pages of 30 items, kept in sync with the chats list state.
            Paginator(viewModelScope, n_2(30, 2), chatsPaging.remote, chatsPaging.local, 0).state()
                .collect { messagesFlow.value = it }
        }
        // Each request count emission goes to an UpdateStateLoopEffect built with this view model.
        appContainer.observeRequestCount()
            .onEach(UpdateStateLoopEffect(this, null) as suspend (Long) -> Unit)
            .launchIn(viewModelScope)
        viewModelScope.launch {
            val requestsPaging = appContainer.requestsPaging
            Paginator(viewModelScope, n_2(30, 2), requestsPaging.remote, requestsPaging.local, 1).state()
                .collect { requestsFlow.value = it }
        }
        viewModelScope.launch {
            appContainer.messageEvents.repository.events.collect {
                // Any message event, whatever its content, sets refreshData; only DismissMessage
                // clears it.
                uiState.update { state -> state.copy(refreshData = true) }
            }
        }
        tabHolder.selectedTab
            .onEach { tab -> uiState.update { state -> state.copy(activePage = tab) } }
            .launchIn(viewModelScope)
    }

    fun currentState(): ChatsUiState {
        return uiState.value
    }

    fun onEvent(event: ChatsEvent) {
        when (event) {
            is GoToChat -> {
                val chatId = event.chatId
                // For the admin chat id, the admin chat is marked read before navigation is
                // queued.
                if (chatId == "****AdminChat****") {
                    appContainer.adminChat.markAsRead()
                }
                val navigation = NavigateToChat(chatId)
                // Sent from a coroutine because the rendezvous send suspends until the screen
                // collects the effect.
                viewModelScope.launch { eventChannel.send(navigation) }
            }
            is UpdateIMRequest -> {
                // The delete runs in its own coroutine and is not awaited before the update
                // starts, so the two proceed independently. Every Result of the update goes to
                // ObserveApprovedStateEffect with the event and this view model.
                viewModelScope.launch { appContainer.deleteImRequest(event.id) }
                appContainer.updateImRequest(event.id, event.status)
                    .onEach(ObserveApprovedStateEffect(event, this, null) as suspend (Result) -> Unit)
                    .launchIn(viewModelScope)
            }
            is DismissMessage -> uiState.update { currentState().copy(refreshData = false) }
            is ShowDeleteChatDialog -> {
                // The admin chat never gets a delete dialog.
                if (event.chatId == "****AdminChat****") return
                // Keeps the chat id and name so that DeleteChat acts on the chat the dialog was
                // opened for.
                uiState.update {
                    currentState().copy(
                        showDeleteChatDialog = true,
                        otherUserName = event.otherUserName,
                        chatIdToDelete = event.chatId,
                    )
                }
            }
            is DeleteChat -> {
                // With no chat stored, such as after a dismiss, the event does nothing.
                val chatId = uiState.value.chatIdToDelete
                if (chatId != null) {
                    appContainer.deleteChat(chatId)
                        .onEach {
                            // Each emission of the delete flow closes the dialog and clears the
                            // name and id, whatever value it emits.
                            uiState.update { state ->
                                state.copy(showDeleteChatDialog = false, otherUserName = "", chatIdToDelete = null)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is DismissDeleteChatDialog -> uiState.update {
                // Clears the same three fields as a finished delete, without deleting anything.
                currentState().copy(showDeleteChatDialog = false, otherUserName = "", chatIdToDelete = null)
            }
        }
    }
}
