package app.format

import app.provider.ProviderAdapter

/** The list rows' formatters: [time] writes a row's ISO date. */
class Formatters {
    val time = DateText
}

/** An ISO date-time as year/month/day, converted (ProviderAdapter.formatDate) when asked. */
object DateText {
    fun format(isoDate: String, convert: Boolean): String = ProviderAdapter.formatDate(isoDate, convert)
}
