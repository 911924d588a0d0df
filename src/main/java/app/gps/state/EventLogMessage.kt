package app.gps.state

/** The debug log line for an event the location screen handles (kind 0 permission, 1 GPS access). */
class EventLogMessage(private val event: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = "handleEvent: $event"
}
