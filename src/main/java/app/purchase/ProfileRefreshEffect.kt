/*
 * Sends the refresh-profile event to the view model's event channel.
 */
package app.purchase

suspend fun profileRefreshEffect(viewModel: MoreSeenViewModel) {
    viewModel.eventChannel.send(RefreshProfileEvent)
}
