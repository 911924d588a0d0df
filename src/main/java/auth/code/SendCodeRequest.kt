package auth.code

import kotlinx.serialization.Serializable

/**
 * Asks the server to send a new code to [email]; [purpose] is a VerificationPurpose name
 * (VERIFY, RESET_PASSWORD).
 */
@Serializable
data class SendCodeRequest(
    val email: String,
    val purpose: String,
)
