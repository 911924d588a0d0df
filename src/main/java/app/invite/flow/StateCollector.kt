package app.invite.flow

import app.result.Result
import logging.Logger2

/**
 * The step InviteFlowViewModel runs on each outcome of the remote settings load (kind 2, the
 * compiled lambda's arity): it logs the outcome; the load itself stores the settings.
 */
class StateCollector(private val kind: Int, private val continuation: Any?) : suspend (Result) -> Unit {
    override suspend fun invoke(state: Result) {
        Logger2.d("Remote settings: $state")
    }
}
