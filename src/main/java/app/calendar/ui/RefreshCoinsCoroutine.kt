package app.calendar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class RefreshCoinsCoroutine(
    private val viewModel: CoinsViewModel
) {

    suspend operator fun invoke(parentScope: CoroutineScope) {
        // Keeps the refresh indicator up for 500 ms before clearing isRefreshing.
        delay(500)
        viewModel.state.update {
            it.copy(isRefreshing = false)
        }
    }
}
