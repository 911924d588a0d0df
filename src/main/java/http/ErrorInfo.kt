package http

/** What went wrong, as the user is told it: the server's [message], or the app's own text. */
class ErrorInfo(val message: String?) {
    fun message(): String? = message

    /** The text shown for it, as the ticket screen's notices read it. */
    fun text(): String? = message
    fun getText(): String? = message

    override fun equals(other: Any?): Boolean = other is ErrorInfo && other.message == message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ErrorInfo(message=$message)"
}
