/*
 * Pushes one Refresh event into the view model's event channel.
 */
package state

class CollectFlowJob(private val viewModel: StateViewModel) {
    suspend fun run() {
        viewModel.eventChannel.send(Refresh)
    }
}
