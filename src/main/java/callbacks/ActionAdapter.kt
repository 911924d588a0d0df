package callbacks

/** A click handed on to [action] (kind 9 of the R8-merged click adapters); a null action does nothing. */
class ActionAdapter(private val kind: Int, private val action: (() -> Any?)?) : () -> Any? {
    override fun invoke(): Any? {
        action?.invoke()
        return Unit
    }
}
