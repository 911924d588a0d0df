/*
 * Fills a lazy list from a paged snapshot in one of two layouts chosen by kind: 0 uses the search
 * key selector, slots and error callback, and any other value uses the suggestion ones. Each row
 * is sized by the snapshot, keyed through pagedItemKey with that layout's selector and drawn by
 * PagedItemRow. Both layouts then call errorFooter as their last step.
 */
package search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.keys.ItemKeySelector
import app.lists.errorFooter
import app.lists.loadingFooter
import app.lists.pagedItemKey
import app.paging.PagedItems
import app.results.PagedItemRow
import app.results.PagedItemsCallback
import app.selectors.SuggestionKeySelector
import app.suggestions.SuggestionItemsCallback
import app.suggestions.SuggestionListSlots

class LazyListBuilder(
    private val items: PagedItems<Any?>,
    private val listState: State<*>,
    private val itemContent: Function1<Any?, Unit>,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                scope.items(
                    items.snapshot.size,
                    key = pagedItemKey(items, ItemKeySelector(10)),
                    itemContent = { index -> PagedItemRow(items, listState, itemContent, 1, index) }
                )
                // An empty snapshot gets no spacer or loading footer, so only the error footer
                // call follows the rows.
                if (items.snapshot.size > 0) {
                    scope.item(content = SearchListSlots.itemSpacer)
                    scope.loadingFooter(items, SearchListSlots.footer)
                }
                scope.errorFooter(items, PagedItemsCallback(items, 2))
            }
            else -> {
                scope.items(
                    items.snapshot.size,
                    key = pagedItemKey(items, SuggestionKeySelector(1)),
                    itemContent = { index -> PagedItemRow(items, listState, itemContent, 2, index) }
                )
                // Same rule as the search layout: no spacer or loading footer while the snapshot
                // is empty.
                if (items.snapshot.size > 0) {
                    scope.item(content = SuggestionListSlots.itemSpacer)
                    scope.loadingFooter(items, SuggestionListSlots.footer)
                }
                scope.errorFooter(items, SuggestionItemsCallback(items, 0))
            }
        }
    }
}
