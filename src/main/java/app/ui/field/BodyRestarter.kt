package app.ui.field

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.showcase.ShowCaseBody

/** The drink picker body's restart lambda: composes ShowCaseBody again with the caller's flags. */
class BodyRestarter(
    private val modifier: Modifier,
    private val showcaseProgress: MutableState<Float>,
    private val loadingState: MutableState<*>,
    private val valueState: MutableState<*>,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ShowCaseBody(modifier, showcaseProgress, loadingState, valueState, onEvent, composer, B0.b_2.D(changed or 1))
}
