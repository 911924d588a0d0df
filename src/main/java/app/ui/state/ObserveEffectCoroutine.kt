/*
 * Sends NavigateEvent on the view model's channel, suspending until it is received.
 */
package app.ui.state

class ObserveEffectCoroutine(
    private val viewModel: StateViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(NavigateEvent)
    }
}
