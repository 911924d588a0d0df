/*
 * Suspending function object that sends one PickerDone into the view model's event channel
 * whenever it runs.
 */
package app.picker2

import kotlinx.coroutines.CoroutineScope

class EventCollector(private val viewModel: PickerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.eventChannel.send(PickerDone)
    }
}
