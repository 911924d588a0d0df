package auth.reset

import kotlinx.serialization.Serializable

/**
 * Sets [password] as the new password of [email], proven by the [code] sent for RESET_PASSWORD.
 */
@Serializable
data class ResetPasswordBody(
    val email: String,
    val password: String,
    val code: String,
)
