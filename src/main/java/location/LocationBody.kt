package location

import kotlinx.serialization.Serializable

/** The device's position as the nearby list sends it (PUT LocationEndpoint). */
@Serializable
data class LocationBody(
    val latitude: Double,
    val longitude: Double,
)
