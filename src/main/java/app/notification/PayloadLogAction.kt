package app.notification

/**
 * The debug message logged for a push's payload: kind 0 as PayloadQueue takes it in, kind 1 as the
 * navigation (ActionHandler 28) receives it.
 */
class PayloadLogAction(private val kind: Int, private val payload: Map<*, *>) : () -> String {
    override fun invoke(): String = if (kind == 1) "Payload received: $payload" else "Payload enqueued: $payload"
}
