/*
 * Sends the held token in a LogoutBody through updateTokenState and returns its raw answer.
 */
package app.account

import logout.LogoutBody

internal class LogoutAction(
    private val repository: SessionRepository,
    private val token: String,
) {
    suspend fun invoke(): Any? {
        return repository.api.updateTokenState(LogoutBody(token))
    }
}
