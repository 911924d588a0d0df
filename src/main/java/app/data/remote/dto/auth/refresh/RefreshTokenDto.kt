package app.data.remote.dto.auth.refresh

import kotlinx.serialization.Serializable

/**
 * The refresh reply: the new tokens in [data], inside the server's usual envelope.
 */
@Serializable
data class RefreshTokenDto(
    val data: JwtDataDto,
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null,
) {
    /** The same tokens under the name the login paths read them by. */
    val payload: JwtDataDto
        get() = data
}

@Serializable
data class JwtDataDto(
    val accessToken: String,
    val tokenType: String = "Bearer",
    val refreshToken: String,
    val expire: Long = 0L,
)
