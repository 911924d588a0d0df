package actions

import app.chat.actions.ShowFilters

/**
 * The home card's top-end icon (kind 3, the "filter" showcase target): on the top card (the last of
 * [items]) it opens the deck's filters through [onAction].
 */
class ListAction(
    private val position: Int,
    private val items: List<*>,
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 3 && position == items.lastIndex) onAction(ShowFilters)
    }
}
