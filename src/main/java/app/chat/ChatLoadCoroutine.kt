/*
 * Fetches the chat only when no CountryModel is given; otherwise invoke does nothing.
 */
package app.chat

import app.country.CountryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatLoadCoroutine(private val repository: DeviceDataRepository, private val chatId: String) {
    suspend fun invoke(value: CountryModel?) {
        if (value == null) {
            // The fetch runs on Dispatchers.IO, and invoke suspends until it finishes.
            withContext(Dispatchers.IO) { ChatFetchCoroutine(repository, chatId).invoke() }
        }
    }
}
