package app.suggestions

import app.search.ComposeBlock
import app.search.ListItemContent

/** The suggestion list's fixed rows: the gap after the items and the card shown while a page loads. */
object SuggestionListSlots {
    @JvmField
    val itemSpacer = ListItemContent

    @JvmField
    val footer = ComposeBlock.spacerBlock
}

/** The suggestion list's retry: loads the failed page again. */
class SuggestionItemsCallback(private val items: app.paging.LazyPagingItems<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = items.refresh()
}
