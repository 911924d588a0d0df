/*
 * Sends one ReloadRequest into the view model's event channel, suspending until the screen's
 * collector receives it.
 */
package app.selection

import kotlinx.coroutines.CoroutineScope

class EventCollector(
    private val viewModel: SelectionViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        viewModel
            .eventChannel
            .send(
                ReloadRequest
            )
    }
}
