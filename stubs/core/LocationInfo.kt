// Stand-in for the device-fingerprint SDK: the location signal it reports.
package core

data class LocationInfo(
    val countryCodes: List<String?>,
    val isMock: Boolean,
    val providerId: String,
    val ageMillis: Long,
)
