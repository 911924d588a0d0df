package activity.state

import app.route.ActivityScreen
import kotlin.coroutines.Continuation

/** Each route on top sets the screen's page: Activity while the activity screen shows, None elsewhere. */
class FilterCoroutine(
    private val viewModel: UndoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(route: String) {
        val page = if (route == ActivityScreen.INSTANCE.route) ActivityBarMode.INSTANCE else NoneBarMode.INSTANCE
        viewModel.uiState.value = viewModel.getState().withActivePage(page)
    }
}
