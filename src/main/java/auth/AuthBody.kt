/*
 * Request body holding email, password, timezone, optional coordinates and device data,
 * serializable with kotlinx.serialization.
 */
package auth

import app.model3.DeviceDataBody
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class AuthBody(
    val integrityToken: String?,
    val email: String,
    val password: String,
    val timezone: String,
    val latitude: Long?,
    val longitude: Long?,
    val deviceInfo: DeviceDataBody
) {
    /**
     * Built once at construction by joining email, password, timezone and the device summary with
     * dashes.
     */
    val summary = "$email-$password-$timezone-${deviceInfo.summary}"
    companion object
}
