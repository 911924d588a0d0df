package app.chat

/**
 * Forwards to fetchDevice and returns whatever it returns.
 */
internal suspend fun DeviceDataRepository.fetchDelegate(
    deviceId: String,
) = fetchDevice(deviceId)

/** The request ChatFetchCoroutine hands to fetchResult: the country with the code [chatId]. */
internal class FetchDelegate(
    private val repository: DeviceDataRepository,
    private val chatId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.fetchDelegate(chatId)
}
