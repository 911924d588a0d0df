package app.nearby.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.download.SessionDataSource
import core.Strings
import org.jetbrains.compose.resources.stringResource

/** The nearby page's composables under the holder name `app.gps.state.ContentInvoker` calls. */
object ContentRenderer {
    /**
     * The nearby list: its title, the subtitle while shown, the paged rows (a row's click hands its
     * item to [onEvent]) and, while the list is empty, the retry button.
     */
    @JvmStatic
    @Composable
    fun NearbyContent(
        title: MutableState<*>,
        pagingItems: LazyPagingItems<*>,
        sessionState: SessionDataSource,
        isTracking: Boolean,
        subtitle: MutableState<*>,
        subtitleVisible: MutableState<*>,
        onEvent: (Any?) -> Any?,
        onRetry: (Any?) -> Any?,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(title.value?.toString().orEmpty(), Modifier.padding(16.dp))
            if (subtitleVisible.value == true) Text(subtitle.value?.toString().orEmpty(), Modifier.padding(horizontal = 16.dp))
            if (pagingItems.itemCount == 0) {
                Button(onClick = { onRetry(Unit) }) { Text(stringResource(Strings.confirm)) }
            }
            LazyColumn {
                items(pagingItems.itemCount) { index ->
                    val item = pagingItems[index]
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { onEvent(item) }.padding(8.dp))
                }
            }
        }
    }
}
