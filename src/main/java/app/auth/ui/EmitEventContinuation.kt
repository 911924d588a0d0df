package app.auth.ui

/**
 * Sends [RequestEvent] to the view model's request channel.
 */
suspend fun emitEvent(viewModel: AuthViewModel) {
    // Suspends until the channel accepts the event, so the caller must run in a coroutine.
    viewModel.requestChannel.send(RequestEvent)
}
