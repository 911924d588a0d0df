package app.common

/** The capture-free click handlers, merged into one class; [selector] picks the handler. None of them does anything. */
class StaticAction(private val selector: Int) : () -> Unit {
    override fun invoke() = Unit
}
