package app.chat.state

import app.provider.ProviderAdapter

/** What the chat's message rows read: how dates are written. */
class ChatUiState(val dateFormatter: ChatDateFormatter = ChatDateFormatter(false))

/** Writes an ISO date as year/month/day (ProviderAdapter.formatDate), converted when convert is set. */
class ChatDateFormatter(private val convert: Boolean) {
    fun formatDate(isoDate: String): String = ProviderAdapter.formatDate(isoDate, convert)
}
