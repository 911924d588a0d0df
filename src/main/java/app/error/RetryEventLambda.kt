package app.error

/** Asks the screen to run its failed request again. */
data object RetryRequest

/** A failed request's retry button: hands [RetryRequest] to [onEvent]. */
class RetryEventLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(RetryRequest)
    }
}
