package activity.state

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.n_2
import api.RemoteApi
import app.actions.SnackbarState
import app.activity.ActivityListViewModel
import app.activity.MessageSyncWorker
import app.session2.SessionLifecycleClient
import app.chat.ChatRepository2
import app.core.ApiService
import app.download.SessionDataSource
import app.model.PinListModel
import app.proxy.ComposeUtils
import app.result.DismissEvent
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import storage.StorageHolder
import app.actions3.NavigationViewModel
import app.ads.settings.LanguageManager
import app.coroutines.DelayedRunner
import app.coroutines.run
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import holder.KoinHolder

/**
 * The activity screen's view model (ViewModelScene kind 1): the user's lists (who liked me, whom I
 * liked, my dislikes, my matches, my blocked users) and the undo of a like, a dislike or a block.
 * An undo's result lands in [uiState] through its collector (ErrorEventSuspend for a block).
 */
class UndoViewModel(
    private val api: RemoteApi,
    @JvmField val analytics: SessionDataSource,
    activitySource: ChatRepository2,
    private val dispatcher: ApiService,
) : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(
        ActivityState(
            activePage = NoneBarMode.INSTANCE,
            isHejri = mutableStateOf(false),
            showDialogLike = mutableStateOf(false),
            showDialogDisLike = mutableStateOf(false),
            showDialogMatch = mutableStateOf(false),
            showDialogBlock = mutableStateOf(false),
            pinCurrentResult = null,
            pinListResult = null,
            undoLikeResult = null,
            undoBlockResult = null,
            undoDisLikeResult = null,
            repeatGetPinCurrent = true,
            repeatGetPinList = true,
            errorMessage = "",
            userIdUndo = "",
            viewNameUndo = "",
            profile = analytics.store.current(),
            pinList = PinListModel("", emptyList()),
            showLoading = false,
            isLikeRefreshing = false,
            isLikedRefreshing = false,
            isDislikeRefreshing = false,
            isMatchRefreshing = false,
            isBlockRefreshing = false,
        )
    )

    fun getState(): ActivityState = uiState.value

    /** The app's snackbar; a successful undo of a like or a dislike closes it. */
    @JvmField
    val router: SnackbarState = KoinHolder.getKoin().get()

    /** The app's language; each one sets the screen's calendar (LanguageCoroutine). */
    @JvmField
    val settings: LanguageManager = KoinHolder.getKoin().get()

    /** The app's navigation, resolved on first read; its route on top sets the screen's page (FilterCoroutine). */
    @JvmField
    val stateLazy: app.lazy.Lazy = object : app.lazy.Lazy {
        private val navigation = lazy { KoinHolder.getKoin().get<NavigationViewModel>() }
        override fun getValue(): Any = navigation.value
        override fun isInitialized(): Boolean = navigation.isInitialized()
    }

    /** The screen's requests as its steps reach them: the current pin and the pinned users. */
    @JvmField
    val repository = ActivityRequests(StorageHolder(activitySource, dispatcher))

    /** My blocked users (the pager's block-list kind), loaded from page 1 when first asked for. */
    val blockList = MessageSyncWorker(viewModelScope, n_2(20, 2), activitySource, dispatcher)

    /**
     * Who liked me, whom I liked, my dislikes and my matches: the list pager's activity kind, one
     * per list type (0-3, the types FetchList and the undos' list reloads name), each loaded from
     * page 1 when first asked for.
     */
    val activityLists = List(4) { type ->
        ActivityListViewModel(viewModelScope, n_2(20, 2), activitySource, SessionLifecycleClient(5), type.toString())
    }

    /**
     * What the screen asks for: the undo of a like (DELETE activity/like, its result to
     * ModeEventSuspend with the list it came from), of a dislike (DELETE activity/dislike, to
     * ResultEventSuspend), of a block, the reload of one list (FetchList, by its type), and the
     * dialog asking a row's undo once its coins are confirmed (ShowUndoDialog; NoneAction asks nothing).
     */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: UndoAction) {
        when (event) {
            is UndoBlock -> request { api.getRelatedItem(event.userId) }
                .onEach(ErrorEventSuspend(this, null) as suspend (Result) -> Unit).launchIn(viewModelScope)
            is UndoLike -> request { api.getLinkedItem(event.userId) }
                .onEach(ModeEventSuspend(event.like, this, null) as suspend (Result) -> Unit).launchIn(viewModelScope)
            is UndoDisLike -> request { api.getDetailedItem(event.userId) }
                .onEach(ResultEventSuspend(this, null) as suspend (Result) -> Unit).launchIn(viewModelScope)
            is FetchList -> activityLists[event.type].cancelAndRestart(true)
            is ShowUndoDialog -> {
                uiState.value = getState().withErrorMessage("").withUserIdUndo(event.userId).withViewNameUndo(event.viewName)
                when (event.type) {
                    1 -> getState().showDialogLike.value = true
                    2 -> getState().showDialogDisLike.value = true
                    3 -> getState().showDialogMatch.value = true
                    4 -> getState().showDialogBlock.value = true
                }
            }
        }
    }

    /** After an undo: the list of [type] loads again from page 1. */
    fun applyUndoAction(type: Int) = onEvent(FetchList(type))

    init {
        // The start: the profile, current pin, language and route collectors (CollectorsCoroutine),
        // then, shortly after, the pinned users (ViewModelAction 0), as LocationViewModel starts.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CollectorsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        DelayedRunner(viewModelScope, Dispatchers.Main, 500L).run(100L, ViewModelAction(this, 0))
    }

    /** A block was undone: the user leaves the undo target and the block list loads again. */
    fun dismissUndo() {
        uiState.value = getState().withUserIdUndo("").withViewNameUndo("")
        blockList.cancelAndRestart(true)
    }

    /** In progress (DismissEvent), then the request's outcome. */
    private fun request(call: suspend () -> Any?): Flow<Result> = flow {
        emit(DismissEvent())
        emit(ComposeUtils.fetchResult(dispatcher, call))
    }
}

/** The activity screen's request holders, as UndoViewModel.repository: [storage] the pins'. */
class ActivityRequests(@JvmField val storage: StorageHolder)
