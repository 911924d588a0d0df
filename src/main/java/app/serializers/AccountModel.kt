/*
 * Holds the account's tokens, access flags and contacts, encoded through AccountModelSerializer,
 * with helpers that swap tokens and test sign-in state.
 */
package app.serializers

import kotlinx.serialization.Serializable

@Serializable(with = AccountModelSerializer::class)
data class AccountModel(
    val accessToken: String = "",
    val expire: Long = 0L,
    val refreshToken: String = "",
    val hasAccessToHome: Boolean = false,
    val shouldVerify: Boolean = false,
    val twoFactor: Boolean = false,
    val email: String? = null,
    val mobile: String? = null,
) {
    /**
     * Returns a new instance with the three token fields replaced and every other field carried
     * over unchanged.
     */
    fun withTokens(
        accessToken: String,
        expire: Long,
        refreshToken: String
    ) = AccountModel(
        accessToken,
        expire,
        refreshToken,
        hasAccessToHome,
        shouldVerify,
        twoFactor,
        email,
        mobile
    )

    /**
     * All three conditions are required: a token, no pending verification, and home access.
     */
    fun isReadyForHome() = accessToken.isNotEmpty() && !shouldVerify && hasAccessToHome

    /** True while an access token is held (signed in, whether or not home is open yet). */
    fun isLoggedIn() = accessToken.isNotEmpty()
}
