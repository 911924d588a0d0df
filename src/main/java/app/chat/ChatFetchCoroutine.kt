/*
 * Runs fetchResult with the repository's config provider and a FetchDelegate built for this chat.
 */
package app.chat

class ChatFetchCoroutine(private val repository: DeviceDataRepository, private val chatId: String) {
    suspend fun invoke() {
        fetchResult(repository.configProvider, FetchDelegate(repository, chatId, null))
    }
}
