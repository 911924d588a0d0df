package app.notifications

import androidx.lifecycle.ViewModel
import app.actions.SnackbarState
import app.paging.PageState
import app.ui.screen.KoinHolder
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.work.n_2
import app.activity.MessageSyncWorker
import app.chat.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import notification.NotificationListDataModel

/**
 * The in-app notifications list. Its events are handled by ActionHandler's case 9, which
 * marks a hidden item in [deletedItems] before the hide request starts; EventCollector clears it
 * from [pending] once the request ends and shows the snackbar from [service] on failure.
 */
class NotificationsViewModel : ViewModel() {
    /** The screen's state; a refresh raises its flag until the pages stop loading. */
    val state = MutableStateFlow(NotificationState())

    /** The paged notifications as the pager last published them. */
    val pages = MutableStateFlow<PageState?>(null)

    /** The items whose hide request is running, so a second tap sends nothing. */
    @JvmField
    val pending = mutableSetOf<NotificationListDataModel>()

    /** The same set, under the name ActionHandler adds to. */
    val deletedItems: MutableSet<NotificationListDataModel>
        get() = pending

    @JvmField
    val service = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinHolder.getKoin().get<SnackbarState>() }

    /** The list's requests: hiding one goes through the notifications' repository. */
    val services by lazy { NotificationServices(NotificationsUseCase(KoinHolder.getKoin().get<Repository>())) }

    /**
     * The list's pager (MessageSyncWorker's notifications kind), built on first use in its own
     * scope on the main thread (as the view models' pagers run); its items are the repository's cache.
     */
    val syncManager = lazy {
        MessageSyncWorker(pagerScope, n_2(20, 2), services.notifications.repository, Dispatchers.IO)
    }

    private val pagerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        pagerScope.cancel()
        super.onCleared()
    }

    /** Where the list sends the screen: the profile a tap on a sender opens. */
    val navigation = MutableSharedFlow<NavEvent>(extraBufferCapacity = 1)
}

/** The notifications screen's state: whether a pull-to-refresh is running. */
data class NotificationState(val isRefreshing: Boolean = false) {
    companion object {
        @JvmStatic
        fun withRefreshing(state: NotificationState, refreshing: Boolean) = state.copy(isRefreshing = refreshing)
    }
}
