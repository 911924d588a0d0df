/*
 * Sends DisplayMeasurement into the view model's event channel, suspending until a collector
 * receives it.
 */
package app.navigation

class EventCollector(private val viewModel: PagerViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(DisplayMeasurement)
    }
}
