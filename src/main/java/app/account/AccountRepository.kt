/*
 * Builds the request bodies for Google sign-in and for email registration that the Action classes
 * send. Each body carries a device profile read from store, plus optional fingerprint data.
 * resumeSession and registerAccount read store.deviceInfo and the device identifiers at call time,
 * so each body reflects the device state when it was built. The api and dispatcher fields are not
 * used here; the Action and Flow classes use them to send the bodies.
 */
package app.account

import api.ApiService
import app.chat.TokenRefresher
import holder.KoinHolder as ChatScreens
import auth.AuthBody
import auth.GoogleAuthBody
import auth.contract.SessionProvider
import device.DeviceIdProvider
import app.model3.DeviceDataBody as DeviceInfo
import integrity.Fingerprint
import kotlinx.datetime.TimeZone
import logging.Logger2
import ui.ComposableSpec

class AccountRepository(
    val store: DeviceIdProvider,
    val api: TokenRefresher,
    val dispatcher: ApiService,
    val variant: Int,
) : SessionProvider {
    /**
     * Every branch returns ChatScreens.defaultSpec(), so variant has no effect on the result.
     */
    override fun session(): ComposableSpec = when (variant) {
        0 -> ChatScreens.defaultSpec()
        1 -> ChatScreens.defaultSpec()
        else -> ChatScreens.defaultSpec()
    }

    suspend fun resumeSession(googleIdToken: String, fp: Fingerprint?, lat: Double, lng: Double): GoogleAuthBody {
        // ts holds the system default time zone id as text, not a timestamp; both builders send
        // it.
        val ts = TimeZone.currentSystemDefault().toString()
        val properties = store.deviceInfo
        // Numbers are sent as strings, and the locale as language-country, e.g. "en-GB".
        val deviceInfo = DeviceInfo(
            fp?.id,
            fp?.confidence,
            fp?.sealedResult,
            properties.model,
            properties.manufacturer,
            properties.brand,
            properties.model,
            properties.fingerprint,
            properties.platform,
            properties.sdkVersion,
            properties.securityPatch,
            properties.osVersion,
            properties.fontScale.toString(),
            properties.uptimeMillis.toString(),
            properties.timeZoneId,
            properties.language + "-" + properties.country,
            properties.freeStorageMb.toString(),
            store.getAdvertisingId(),
            store.getAndroidId(),
        )
        // Only the log message depends on the variant
        when (variant) {
            0 -> Logger2.debug { "resumeSession: $deviceInfo" }
            else -> Logger2.debug { "resumeSession ($variant): $deviceInfo" }
        }
        // ResumeSessionAction later passes this body through withIntegrityToken before it is sent.
        return GoogleAuthBody(null, googleIdToken, ts, lat, lng, deviceInfo)
    }

    /**
     * Builds the same device profile as resumeSession, but the coordinates arrive as Long rather
     * than Double, and the log line ignores variant.
     */
    suspend fun registerAccount(email: String, password: String, fp: Fingerprint?, lat: Long, lng: Long): AuthBody {
        val ts = TimeZone.currentSystemDefault().toString()
        val properties = store.deviceInfo
        val deviceInfo = DeviceInfo(
            fp?.id,
            fp?.confidence,
            fp?.sealedResult,
            properties.model,
            properties.manufacturer,
            properties.brand,
            properties.model,
            properties.fingerprint,
            properties.platform,
            properties.sdkVersion,
            properties.securityPatch,
            properties.osVersion,
            properties.fontScale.toString(),
            properties.uptimeMillis.toString(),
            properties.timeZoneId,
            properties.language + "-" + properties.country,
            properties.freeStorageMb.toString(),
            store.getAdvertisingId(),
            store.getAndroidId(),
        )
        Logger2.debug { "registerAccount: $deviceInfo" }
        // RegisterAction replaces integrityToken through copy before this body is sent.
        return AuthBody(null, email, password, ts, lat, lng, deviceInfo)
    }
}
