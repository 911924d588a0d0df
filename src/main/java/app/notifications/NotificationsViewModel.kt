package app.notifications

import androidx.lifecycle.ViewModel
import app.actions.SnackbarState
import app.paging.PageState
import app.ui.screen.KoinHolder
import kotlinx.coroutines.flow.MutableStateFlow
import notification.NotificationListDataModel

/**
 * The in-app notifications list (job 42). Its events are handled by ActionHandler's case 9, which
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
}

/** The notifications screen's state: whether a pull-to-refresh is running. */
data class NotificationState(val isRefreshing: Boolean = false) {
    companion object {
        @JvmStatic
        fun withRefreshing(state: NotificationState, refreshing: Boolean) = state.copy(isRefreshing = refreshing)
    }
}
