package http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's error reply: its status [code] (for example 417 when the e-mail still has to be
 * verified) and [message].
 */
@Serializable
data class HttpErrorResponse(
    @SerialName("status") @JvmField val code: Int,
    @JvmField val message: String? = null,
)
