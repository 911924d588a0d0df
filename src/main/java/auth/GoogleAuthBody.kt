/*
 * Serializable sign-in request body carrying a token, device data and optional integrity token,
 * timezone and location.
 */
package auth

import app.model3.DeviceDataBody
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class GoogleAuthBody(
    val integrityToken: String? = null,
    val token: String,
    val timezone: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val deviceInfo: DeviceDataBody
) {
    /**
     * Not serialized; built from token, timezone and deviceInfo.summary, so a null timezone
     * appears as the text "null".
     */
    @Transient
    val sessionKey: String = "$token-$timezone-${deviceInfo.summary}"

    /**
     * Copies every other field unchanged; sessionKey does not use integrityToken.
     */
    fun withIntegrityToken(integrityToken: String?) =
        GoogleAuthBody(
            integrityToken = integrityToken,
            token = token,
            timezone = timezone,
            latitude = latitude,
            longitude = longitude,
            deviceInfo = deviceInfo
        )
}
