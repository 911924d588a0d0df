package app.remote.reward

import app.activity.ActivityListViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reward.RemoteResult

suspend fun ActivityListViewModel.loadTransactions() {
    // launchIn returns at once. Each page from rateGate is fetched, and only Success results are
    // mapped.
    (source as TransactionsCache).rateGate().onEach { page ->
        when (val resource = loadPage(page)) {
            is RemoteResult.Error -> {
            }

            is RemoteResult.Loading -> {

            }

            is RemoteResult.Success -> {
                mapTransactions(resource.data, page)
            }
        }
    }.launchIn(scope)
}
