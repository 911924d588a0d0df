/*
 * Emits a DismissEvent first, then runs RegisterAction inside ComposeUtils.safeApiCall on the
 * repository dispatcher and emits the result. Collectors see the dismissal before any network
 * outcome.
 */
package app.account

import auth.AuthBody
import app.proxy.ComposeUtils
import app.result.DismissEvent
import app.result.Result

class RegisterFlow(
    private val repository: AccountRepository,
    private val request: AuthBody,
    private val token: String,
) {
    suspend operator fun invoke(emit: suspend (Result) -> Unit) {
        emit(DismissEvent())
        val action = RegisterAction(repository, request, token)
        val result = ComposeUtils.safeApiCall(repository.dispatcher) { action.invoke() }
        emit(result)
    }
}
