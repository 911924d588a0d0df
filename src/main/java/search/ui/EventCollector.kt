/*
 * Sends one SearchSignal on the view model's channel, suspending until received.
 */
package search.ui

import kotlinx.coroutines.CoroutineScope

class EventCollector(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(SearchSignal)
    }
}
