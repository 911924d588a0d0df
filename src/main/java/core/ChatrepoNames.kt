package core

/** The realtime connection's state once the chat repository has destroyed it. */
typealias SocketDestroyed = app.realtime.FailedState

/** A lazily built log line: kind 3 logs [message] as it is. */
class TextLogMessage(private val message: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = message
}
