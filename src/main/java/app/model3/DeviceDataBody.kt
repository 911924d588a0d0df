/*
 * Holds nineteen nullable device and fingerprint strings for kotlinx.serialization and builds
 * summary once, when the object is constructed, by appending every field in order with a dash
 * before each one after the first.
 */
package app.model3

import kotlinx.serialization.Serializable as i_2

@i_2
data class DeviceDataBody(
    val fingerprint: String?,
    val confidence: String?,
    val sealedResult: String?,
    val model: String?,
    val manufacturer: String?,
    val brand: String?,
    val deviceName: String?,
    val buildFingerprint: String?,
    val osName: String?,
    val osVersion: String?,
    val securityPatchVersion: String?,
    val kernelVersion: String?,
    val fontScale: String?,
    val upTime: String?,
    val timeZone: String?,
    val local: String?,
    val freeSpace: String?,
    val adId: String?,
    val deviceId: String?
) {
    // All fields joined with "-" in declaration order.
    val summary: String = buildString {
        // A null field is appended as the text "null", so with fingerprint "a" and every other
        // field null, summary is "a" followed by eighteen "-null" parts.
        append(fingerprint)
        append("-")
        append(confidence)
        append("-")
        append(sealedResult)
        appendPair(model, manufacturer)
        appendPair(brand, deviceName)
        appendPair(buildFingerprint, osName)
        appendPair(osVersion, securityPatchVersion)
        appendPair(kernelVersion, fontScale)
        appendPair(upTime, timeZone)
        appendPair(local, freeSpace)
        appendTail(adId, deviceId)
    }

    /**
     * Each call puts a dash before each of its two values; appendTail does the same for the last
     * pair.
     */
    private fun StringBuilder.appendPair(left: String?, right: String?) {
        append("-")
        append(left)
        append("-")
        append(right)
    }

    private fun StringBuilder.appendTail(adId: String?, deviceId: String?) {
        append("-")
        append(adId)
        append("-")
        append(deviceId)
    }

    companion object
}
