package app.location2

/** The text field's remembered value callback ([kind] 10): hands each new value to [callback]. */
class n_2(val kind: Int, val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}
