package app.date

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.yearsUntil

/**
 * Date arithmetic on the backend's ISO date-times. Both ends are read in the app's fixed zone
 * (UTC), so a count does not shift with the device's zone.
 */
object DateHelper {
    /**
     * Whole years from the date of the ISO date-time or date [date] (a birth date is stored as the
     * date the app sends, yyyy-MM-dd) to today: the day before an anniversary gives one less. An
     * unparsable text throws.
     */
    fun yearsSinceDateString(date: String): Int {
        val start = if (date.length == 10) LocalDate.parse(date) else Instant.parse(date).toLocalDateTime(TimeZone.UTC).date
        val today = Clock.System.todayIn(TimeZone.UTC)
        return start.yearsUntil(today)
    }
}

/** The date services the screens take from Koin. */
class DateUseCase {
    val dateHelper: DateHelper
        get() = DateHelper
}
