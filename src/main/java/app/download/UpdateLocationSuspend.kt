/*
 * Wraps the latitude and longitude in a LocationBody, passes it to service.deleteDevice and
 * returns that call's result.
 */
package app.download

import location.LocationBody

class UpdateLocationSuspend(
    private val source: ImageRepository,
    private val latitude: Double,
    private val longitude: Double
) {

    suspend operator fun invoke() =
        source.service.deleteDevice(
            LocationBody(
                latitude,
                longitude
            )
        )
}
