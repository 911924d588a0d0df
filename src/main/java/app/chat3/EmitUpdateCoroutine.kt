package app.chat3

class EmitUpdateCoroutine(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        // The same UpdateEvent object is sent each time and carries no data.
        viewModel.notifier.send(UpdateEvent)
    }
}
