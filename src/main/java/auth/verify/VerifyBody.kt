/*
 * Holds an email, password and code; VerifyBodySerializer defines its encoded form.
 */
package auth.verify

import kotlinx.serialization.Serializable

@Serializable(with = VerifyBodySerializer::class)
data class VerifyBody(
    val email: String,
    val password: String,
    val code: String
){
    companion object
}
