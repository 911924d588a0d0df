/*
 * Sends the open-reward event to the view model's event channel.
 */
package app.purchase

suspend fun openRewardEffect(viewModel: MoreSeenViewModel) {
    viewModel.eventChannel.send(OpenRewardEvent)
}
