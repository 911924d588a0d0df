package app.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.job.JobModel
import app.paging.LazyPagingItems

/**
 * Row [index] of a paged job list (kind 1 the results, 2 the suggestions): the job's name, in the
 * primary colour when it is [selected]'s; a tap hands the job to [onPick].
 */
@Composable
fun PagedItemRow(items: LazyPagingItems<Any?>, selected: State<*>, onPick: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int, index: Int) {
    val job = items.getItem(index) as JobModel
    val isSelected = (selected.value as? JobModel)?.id == job.id
    Text(
        text = job.name,
        modifier = Modifier.fillMaxWidth()
            .clickable { onPick(job) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
    )
}

/** The result list's retry: loads the failed page again. */
class PagedItemsCallback(private val items: LazyPagingItems<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = items.refresh()
}
