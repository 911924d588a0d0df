package integrity

/**
 * Whether the device can take part in the integrity check at all: Google Play services present
 * and up to date, and the network reachable.
 */
sealed interface IntegrityStatus

/** Google Play services are usable. */
open class StatusAvailable : IntegrityStatus

/** Google Play services are usable and the device fingerprint was taken. */
class FingerprintSuccess(val fingerprint: Fingerprint) : StatusAvailable()

/** Google Play services are not installed. */
class StatusServicesMissing : IntegrityStatus

/** Google Play services need an update. */
class StatusServicesOutdated : IntegrityStatus

/** Google Play services are disabled or invalid ([connectionResult] from GoogleApiAvailability). */
class StatusUnavailable(val connectionResult: Int) : IntegrityStatus

/** The network check failed; the status can be asked again later. */
class RetryableError : IntegrityStatus

/** The check was refused for good (the service turned the app's credentials down); asking again won't help. */
class FatalError : IntegrityStatus

/** The check failed for a reason the app doesn't know. */
class UnknownError : IntegrityStatus

/** The device fingerprint: its id, how sure the service is of it, and the sealed result. */
data class Fingerprint(
    val id: String?,
    val confidence: String?,
    val sealedResult: String?,
)
