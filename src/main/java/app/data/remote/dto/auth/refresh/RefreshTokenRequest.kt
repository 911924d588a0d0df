package app.data.remote.dto.auth.refresh

import kotlinx.serialization.Serializable

/**
 * Trades the stored [refreshToken] for a new token pair.
 */
@Serializable
data class RefreshTokenRequest(
    val refreshToken: String,
)
