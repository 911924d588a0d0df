package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/** The home composables under the holder name `app.profile5.ScreenHost` calls them by. */
object HomeComposables {
    /**
     * The home page's two paged lists, one under the other; a row's click hands its item to
     * [onItem]. The five states are the page's own and are not drawn here.
     */
    @JvmStatic
    @Composable
    fun HomeContent(
        modifier: Modifier,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        firstItems: LazyPagingItems<*>,
        secondItems: LazyPagingItems<*>,
        onItem: (Any?) -> Any?,
    ) {
        Column(modifier) {
            for (items in listOf(firstItems, secondItems)) {
                LazyColumn(Modifier.weight(1f)) {
                    items(items.itemCount) { index ->
                        val item = items[index]
                        Text(item.toString(), Modifier.fillMaxWidth().clickable { onItem(item) }.padding(8.dp))
                    }
                }
            }
        }
    }
}
