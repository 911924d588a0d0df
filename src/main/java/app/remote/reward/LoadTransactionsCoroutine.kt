/*
 * Collects page keys from the cache's rate gate and loads each page, publishing an error append
 * state on failure and passing successful data to mapTransactions, while Loading results are
 * ignored.
 */
package app.remote.reward

import app.activity.ActivityListViewModel
import app.paging.LoadStateError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reward.RemoteResult

/**
 * launchIn starts the collection in scope and returns at once, so this call does not wait for any
 * page.
 */
suspend fun ActivityListViewModel.loadTransactions() {
    (source as TransactionsCache).rateGate().onEach { page ->
        when (val resource = loadPage(page)) {
            is RemoteResult.Error -> {
                publish(state.value.copy(appendLoadState = LoadStateError(Exception(resource.error))))
            }

            is RemoteResult.Loading -> {

            }

            is RemoteResult.Success -> {
                mapTransactions(resource.data, page)
            }
        }
    }.launchIn(scope)
}
