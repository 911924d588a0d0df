package app.callbacks

/** A section's remembered callback (app.ui.lists.AnimatedVisibilityLambda, kinds 7 and 8): hands its value on to [callback]. */
class CallbackAction(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}
