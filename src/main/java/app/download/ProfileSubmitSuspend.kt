/*
 * Builds a DeviceDataBody from the three optional values plus device details read from the
 * provider. It logs the body with devPrint and returns whatever persistDeviceData on
 * holder.service returns.
 */
package app.download

import app.account.DeviceInfoMessage
import app.model3.DeviceDataBody
import device.DeviceIdProvider
import logging.devPrint

class ProfileSubmitSuspend(
    private val holder: EntityFactories,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val deviceIdProvider: DeviceIdProvider
) {
    suspend operator fun invoke(): Any? {
        val repository = holder.service
        val deviceInfo = deviceIdProvider.deviceInfo
        val model = deviceInfo.model
        // Arguments are positional: model fills both the fourth and seventh places, numbers become
        // strings, and language and country are joined with a hyphen, so "en" and "US" give
        // "en-US".
        val body = DeviceDataBody(
            firstName,
            lastName,
            email,
            model,
            deviceInfo.manufacturer,
            deviceInfo.brand,
            model,
            deviceInfo.fingerprint,
            deviceInfo.platform,
            deviceInfo.sdkVersion,
            deviceInfo.securityPatch,
            deviceInfo.osVersion,
            deviceInfo.fontScale.toString(),
            deviceInfo.uptimeMillis.toString(),
            deviceInfo.timeZoneId,
            deviceInfo.language + "-" + deviceInfo.country,
            deviceInfo.freeStorageMb.toString(),
            deviceIdProvider.getAdvertisingId(),
            deviceIdProvider.getAndroidId()
        )
        devPrint(message = DeviceInfoMessage(body))
        return repository.persistDeviceData(body)
    }
}
