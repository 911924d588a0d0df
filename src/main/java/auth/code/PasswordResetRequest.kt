package auth.code

import kotlinx.serialization.Serializable

/**
 * Checks the [code] that was sent to [email] for [purpose] (a VerificationPurpose name) before
 * the new password is chosen.
 */
@Serializable
data class PasswordResetRequest(
    val email: String,
    val code: String,
    val purpose: String,
)
