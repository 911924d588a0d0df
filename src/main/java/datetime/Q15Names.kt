package datetime

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** kotlinx-datetime's instant-to-local-time conversion, as the callers name it. */
object ZonedTimes {
    /** The local date and time of [instant] in [zone] (Instant.toLocalDateTime). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun toZoned(instant: kotlinx.datetime.Instant, zone: TimeZone): LocalDateTime = instant.toLocalDateTime(zone)
}
