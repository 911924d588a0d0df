/*
 * Sends email, otp and token as a VerifyBody to refreshFromSession and returns the answer
 * unchanged.
 */
package app.account

import verification.VerifyBody

class VerifyAction(
    private val repository: SessionRepository,
    private val email: String,
    private val otp: String,
    private val token: String,
) {
    suspend operator fun invoke(): Any? {
        return repository.api.refreshFromSession(VerifyBody(email, otp, token))
    }
}
