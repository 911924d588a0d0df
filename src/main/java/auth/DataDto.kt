/*
 * Serializable token payload: access and verify are required, while tokens, expiry, contact fields
 * and twoFactor default to null.
 */
package auth

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class DataDto(
    val accessToken: String? = null,
    val expire: Long? = null,
    val refreshToken: String? = null,
    val access: Boolean,
    val verify: Boolean,
    val mobile: String? = null,
    val email: String? = null,
    val twoFactor: Boolean? = null
) {
    companion object
}
