package noop

/**
 * A click handler that does nothing on purpose; [kind] 14 is the showcase overlay's full-screen
 * layer, which takes the clicks so the screen below gets none while the overlay is active.
 */
class EmptyClick(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
