package app.panels

/** A section's remembered callback (app.ui.lists.AnimatedVisibilityLambda, kinds 0 to 5): hands its value on to [callback]. */
class PanelCallback(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}
