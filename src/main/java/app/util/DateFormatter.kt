package app.util

import app.provider.ProviderAdapter

object DateFormatter {
    /** The ISO date's local time: "HH:mm" when use24Hour, else "h:mm AM/PM". */
    fun formatTime(isoDate: String, use24Hour: Boolean): String {
        val time = ProviderAdapter.formatTime(ProviderAdapter.DEFAULT, isoDate)
        if (use24Hour) return time
        val hour = time.substringBefore(":").toInt()
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        return "$hour12:${time.substringAfter(":")} ${if (hour < 12) "AM" else "PM"}"
    }
}
