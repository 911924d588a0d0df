package app.actions

/** A list row's click: [kind] 9 hands [item] to [onSelect]. */
class ItemClickAction(val kind: Int, val onSelect: Any?, val item: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (onSelect as (Any?) -> Any?)(item)
        return Unit
    }
}
