/*
 * Applies googleIdToken to the Google auth body through withIntegrityToken, sends it to
 * refreshWithStore and returns the raw answer.
 */
package app.account

import auth.GoogleAuthBody

internal class ResumeSessionAction(
    private val repository: AccountRepository,
    private val request: GoogleAuthBody,
    private val googleIdToken: String,
) {
    suspend fun invoke(): Any? {
        return repository.api.refreshWithStore(request.withIntegrityToken(googleIdToken))
    }
}
