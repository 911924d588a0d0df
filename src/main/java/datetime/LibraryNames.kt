package datetime

import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinTimeZone
import java.time.ZoneId

/** kotlinx-datetime's instant under the name the callers use. */
typealias InstantWrapper = kotlinx.datetime.Instant

/** kotlinx-datetime's date under the name the callers use. */
typealias LocalDateWrapper = kotlinx.datetime.LocalDate

/** kotlinx-datetime's time under the name the callers use. */
typealias LocalTimeWrapper = kotlinx.datetime.LocalTime

/** kotlinx-datetime's time zones under the name the callers use. */
object ZoneWrapper {
    /** The time zone of [zoneId]. */
    @JvmStatic
    fun of(zoneId: ZoneId): TimeZone = zoneId.toKotlinTimeZone()
}

/** kotlinx-datetime's fixed zone under the name the callers use. */
object ZoneProvider {
    @JvmField
    val FIXED_ZONE: FixedOffsetTimeZone = TimeZone.UTC
}
