package domain

import app.provider.ProviderAdapter

/** What the profile lists read besides their items: the date formatter. */
class ProfileUseCase {
    val timeFormatter: TimeFormatter = TimeFormatter

    /** Dates as the lists show them (ProviderAdapter's day form, in the app's language when [convert]). */
    object TimeFormatter {
        fun formatDate(isoDate: String, convert: Boolean): String = ProviderAdapter.formatDate(isoDate, convert)
    }
}
