/*
 * Sends the request-ad event to the view model's event channel.
 */
package app.purchase

suspend fun requestAdEffect(viewModel: MoreSeenViewModel) {
    viewModel.eventChannel.send(RequestAdEvent)
}
