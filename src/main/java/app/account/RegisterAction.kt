/*
 * Sends the registration body via refreshAndStoreByCall, with integrityToken replaced by the held
 * token, and returns the answer.
 */
package app.account

import auth.AuthBody

class RegisterAction(
    private val repository: AccountRepository,
    private val request: AuthBody,
    private val token: String,
) {
    suspend operator fun invoke(): Any? {
        return repository.api.refreshAndStoreByCall(request.copy(integrityToken = token))
    }
}
