package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paging.LazyPagingItems

/** Composables R8 merged into the holder its callers name screen.StateHelper. */
object StateHelper {
    /**
     * A screen over three paged lists (app.location2.ScreenContentRenderer's restart lambda): the
     * values its nine states hold while set, then each list's items as rows whose click hands the
     * item to [onItem].
     */
    @JvmStatic
    fun screenContent(
        modifier: Modifier, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>,
        s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>, first: LazyPagingItems<*>,
        second: LazyPagingItems<*>, third: LazyPagingItems<*>, s8: MutableState<*>, s9: MutableState<*>,
        onItem: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = B0.composeWith(composer) {
        Column(modifier) {
            listOf(s1, s2, s3, s4, s5, s6, s7, s8, s9).mapNotNull { it.value }.forEach { Text(it.toString()) }
            listOf(first, second, third).flatMap { it.items }.forEach { item ->
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onItem(item) }.padding(12.dp))
            }
        }
    }
}
