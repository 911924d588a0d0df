package app.common

/** A remembered click that hands [callback] its result: 14, the backdrop's dismissal, hands it none. */
class CallbackAction(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = callback(null)
}
