package calendar

/**
 * A calendar date split into year, month and day. [set] takes a Gregorian date and stores it as
 * the Persian (Solar Hijri) date of the same day; the fields may also be set directly.
 */
class DateParts {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    /** Stores the Persian date of the Gregorian [gregorianYear]/[gregorianMonth]/[gregorianDay]. */
    fun set(gregorianYear: Int, gregorianMonth: Int, gregorianDay: Int) {
        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        // Leap days are counted up to the given date: March or later counts this year's.
        val leapYear = if (gregorianMonth > 2) gregorianYear + 1 else gregorianYear
        var days = 355666 + 365 * gregorianYear + (leapYear + 3) / 4 - (leapYear + 99) / 100 +
            (leapYear + 399) / 400 + gregorianDay + daysBeforeMonth[gregorianMonth - 1]
        var persianYear = -1595 + 33 * (days / 12053)
        days %= 12053
        persianYear += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            persianYear += (days - 1) / 365
            days = (days - 1) % 365
        }
        // The first six months have 31 days, the next five 30, the last 29 or 30.
        year = persianYear
        if (days < 186) {
            month = 1 + days / 31
            day = 1 + days % 31
        } else {
            month = 7 + (days - 186) / 30
            day = 1 + (days - 186) % 30
        }
    }
}
