/*
 * Converts an optional epoch-millisecond timestamp into a GMTDate, using a Calendar fixed to the
 * GMT zone held in a; with null, the calendar keeps the current time.
 */
package Oa

import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object a_2 {
    public val a: TimeZone = TimeZone.getTimeZone("GMT")

    public fun a(timestamp: Long?): GMTDate {
        val calendar = Calendar.getInstance(a, Locale.ROOT)!!
        if (timestamp !== null) {
            calendar.setTimeInMillis(timestamp)
        }

        val offset =
            calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        val seconds = calendar.get(Calendar.SECOND)
        val minutes = calendar.get(Calendar.MINUTE)
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        // Calendar numbers Sunday as 1 through Saturday as 7, so adding 5 mod 7 gives Monday (2)
        // index 0 and Sunday (1) index 6.
        val dayOfWeek = WeekDay.values()[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        // Calendar.MONTH is zero-based, so January maps to index 0.
        val month = Month.values()[calendar.get(Calendar.MONTH)]
        val year = calendar.get(Calendar.YEAR)
        return GMTDate(
            seconds,
            minutes,
            hours,
            dayOfWeek,
            dayOfMonth,
            dayOfYear,
            month,
            year,
            calendar.getTimeInMillis() + offset
        )
    }
}
