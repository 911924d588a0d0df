/*
 * Emits a DismissEvent, then runs LogoutAction through ComposeUtils.safeApiCall on the repository
 * dispatcher and emits the result, in that order.
 */
package app.account

import app.proxy.ComposeUtils
import app.result.DismissEvent
import app.result.Result

internal class LogoutFlow(
    private val repository: SessionRepository,
    private val token: String,
) {
    suspend operator fun invoke(emit: suspend (Result) -> Unit) {
        emit(DismissEvent())
        val action = LogoutAction(repository, token)
        val result = ComposeUtils.safeApiCall(repository.dispatcher) { action.invoke() }
        emit(result)
    }
}
