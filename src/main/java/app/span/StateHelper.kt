package app.span

import B0.composeWith
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/**
 * The sections app.ui.lists.AnimatedVisibilityLambda shows (variants 1 to 3), in compiled form:
 * each lays out the paged items it is handed, a tap on a row handing the item to the first
 * callback, a long press to the second. Which of the three states a section reads is not in the
 * code.
 */
object StateHelper {
    @JvmStatic
    fun primarySection(
        modifier: Modifier, first: MutableState<*>, items: LazyPagingItems<*>, second: MutableState<*>, third: MutableState<*>,
        onItem: (Any?) -> Unit, onItemLongPress: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) { PagedSection(modifier, items, onItem, onItemLongPress) }

    @JvmStatic
    fun secondarySection(
        modifier: Modifier, first: MutableState<*>, items: LazyPagingItems<*>, second: MutableState<*>, third: MutableState<*>,
        onItem: (Any?) -> Unit, onItemLongPress: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) { PagedSection(modifier, items, onItem, onItemLongPress) }

    @JvmStatic
    fun tertiarySection(
        modifier: Modifier, first: MutableState<*>, items: LazyPagingItems<*>, second: MutableState<*>, third: MutableState<*>,
        onItem: (Any?) -> Unit, onItemLongPress: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) { PagedSection(modifier, items, onItem, onItemLongPress) }
}

/** A column of the paged items' rows: a tap hands the row's item to [onItem], a long press to [onItemLongPress]. */
@Composable
fun PagedSection(modifier: Modifier, items: LazyPagingItems<*>, onItem: (Any?) -> Unit, onItemLongPress: (Any?) -> Unit) {
    Column(modifier) {
        for (index in 0 until items.itemCount) {
            val item = items[index]
            Text(
                item?.toString().orEmpty(),
                Modifier.combinedClickable(onLongClick = { onItemLongPress(item) }) { onItem(item) },
            )
        }
    }
}
