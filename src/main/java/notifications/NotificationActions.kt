package notifications

import app.notifications.NavAction
import app.notifications.NotificationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The list's first load, when the screen opens. */
object LoadAction : NavAction()

/** A pull-to-refresh of the list. */
object RefreshAction : NavAction()

/** The first load: the pager starts with the first page. */
class LoadCoroutine(
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncManager.value.start()
    }
}
