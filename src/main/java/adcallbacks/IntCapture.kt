package adcallbacks

/**
 * A lambda over one captured number, by [kind]: 2 hands the number on (the page count of the
 * banner carousel), 3 is the log line of the periodic banner shown at that ad change counter.
 */
class IntCapture(private val value: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> "Showing periodic banner at $value"
        else -> value
    }
}
