package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The picker screen's state once its lists are loaded. */
object Loaded

/**
 * One section of the three-section picker (kind 0, 1, 2): the value chosen in it; a tap hands the
 * value on to the screen's event handler.
 */
class SectionContentLambda(
    private val onEvent: yb.f_2,
    private val selected: B0.g0_2<Any?>,
    private val viewModel: app.ui.screen.HomeViewModel,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        B0.composeWith(composer as Composer) {
            Text(selected.value?.toString() ?: "", Modifier.fillMaxWidth().clickable { onEvent(selected.value) })
        }
        return Unit
    }
}
