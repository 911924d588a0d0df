package app.calendar

/** The Persian (Solar Hijri) date the coin history's date line is converted into. */
typealias PersianCalendarCore = calendar.DateParts
