/*
 * Sends the stored PublicProfileBody to service.queryDevices and returns its result unchanged.
 */
package app.download

import profile.PublicProfileBody

class RepositoryCallSuspend(
    private val source: ImageRepository,
    private val request: PublicProfileBody
) {

    suspend operator fun invoke() =
        source.service.queryDevices(request)
}
