package app.notification

/**
 * The debug message PayloadQueue logs for each payload it takes in; kind 0 is the only kind built.
 */
class PayloadLogAction(private val kind: Int, private val payload: Map<*, *>) : () -> String {
    override fun invoke(): String = "Payload enqueued: $payload"
}
