package app.notifications

import app.chat.Repository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** The list's requests as its events reach them. */
class NotificationServices(val notifications: NotificationsUseCase)

/** The notifications' repository, through which one is hidden. */
class NotificationsUseCase(val repository: Repository)

/** Opening a user's profile from the list. */
data class OpenProfile(val userId: String?) : NavEvent()

/** A tap on a sender: the screen is told to open that user's profile. */
class ProfileOpenCoroutine(
    private val viewModel: NotificationsViewModel,
    private val event: GotoProfileAction,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigation.emit(OpenProfile(event.userId))
    }
}

/** Lowers the refreshing flag once the list's pages are no longer loading. */
class RefreshResetCoroutine(
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncManager.value.state.first { !it.hasLoadingState() }
        viewModel.state.update { NotificationState.withRefreshing(it, false) }
    }
}
