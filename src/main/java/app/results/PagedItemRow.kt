package app.results

import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.job.JobModel
import app.serial2.CarModel
import app.paging.LazyPagingItems

/**
 * Row [index] of a paged catalogue list: kind 1 the job results ([selected] holds the picked job),
 * 2 the car suggestions ([selected] holds the picked car's id in a set). The name, in the primary
 * colour and selected when picked; a tap hands the item to [onPick].
 */
@Composable
fun PagedItemRow(items: LazyPagingItems<Any?>, selected: State<*>, onPick: (Any?) -> Unit, kind: Int, index: Int) {
    val item = items.getItem(index)
    val (id, name) = if (kind == 1) (item as JobModel).let { it.id to it.name } else (item as CarModel).let { it.id to it.name }
    val isSelected = if (kind == 1) (selected.value as? JobModel)?.id == id else (selected.value as Set<*>).contains(id)
    Text(
        text = name,
        modifier = Modifier.fillMaxWidth()
            .selectable(isSelected) { onPick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
    )
}

/** The result list's retry: loads the failed page again. */
class PagedItemsCallback(private val items: LazyPagingItems<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = items.refresh()
}
