package messages

/** The chat repository's fixed log lines, by kind: 2 is logged when the FCM token sent last is unchanged. */
class FixedLogMessage(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> "FCM token unchanged, not sent again"
        else -> "Chat repository"
    }
}
