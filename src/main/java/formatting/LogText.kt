package formatting

/** The nearby view model's log line for a new position (kind 11). */
class LogText(private val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = "location: $value"
}
