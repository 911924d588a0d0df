/*
 * Sends the dismiss-reward event to the view model's event channel.
 */
package app.purchase

suspend fun dismissRewardEffect(viewModel: MoreSeenViewModel) {
    viewModel.eventChannel.send(DismissRewardEvent)
}
