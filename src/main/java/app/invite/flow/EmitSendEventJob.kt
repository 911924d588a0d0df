/*
 * Sends the QueryMapper step into the flow view model's event channel from a launched coroutine.
 */
package app.invite.flow

import coroutines.LaunchScope

class EmitSendEventJob(private val viewModel: InviteFlowViewModel) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        viewModel.eventChannel.send(QueryMapper)
    }
}
