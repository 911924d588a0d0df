/*
 * Drives a session resume by running ResumeSessionAction through ComposeUtils.safeApiCall with the
 * repository dispatcher.
 */
package app.account

import auth.GoogleAuthBody
import app.proxy.ComposeUtils
import app.result.DismissEvent
import app.result.Result

internal class ResumeSessionFlow(
    private val repository: AccountRepository,
    private val request: GoogleAuthBody,
    private val googleIdToken: String,
) {
    suspend operator fun invoke(emit: suspend (Result) -> Unit) {
        // The dismissal is emitted before the call starts, so the caller's emit always receives it
        // ahead of the call's result.
        emit(DismissEvent())
        val action = ResumeSessionAction(repository, request, googleIdToken)
        val result = ComposeUtils.safeApiCall(repository.dispatcher) { action.invoke() }
        emit(result)
    }
}
