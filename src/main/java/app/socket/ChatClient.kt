package app.socket

/** The chat's realtime client log, as the chat view model writes to it. */
object ChatClient {
    fun log(message: String) = app.chat.ChatRepository.logDebug(message)
}
