package messages

/** The chat's fixed log lines, by kind: 2 is logged when the FCM token sent last is unchanged, 28 when the chat connection's state changes. */
class FixedLogMessage(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> "FCM token unchanged, not sent again"
        28 -> "Chat connection state changed"
        else -> "Chat repository"
    }
}
