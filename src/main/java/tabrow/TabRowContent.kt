package tabrow

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The store sheet's tabs: one per title, a click selecting its index. */
class TabRowContent(
    private val titles: List<String>,
    private val selected: MutableState<Int>,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(composer: Any?, changed: Any?): Any {
        B0.composeWith(composer as Composer) {
            titles.forEachIndexed { index, title ->
                Tab(selected = selected.value == index, onClick = { selected.value = index }, text = { Text(title) })
            }
        }
        return Unit
    }
}
