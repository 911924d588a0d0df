package app.ui.restart

import androidx.compose.runtime.Composer
import app.showcase.ShowCaseScreen
import viewmodel.ScreenViewModel

/** The drink picker's restart lambda: composes ShowCaseScreen again with the caller's flags. */
class ScreenRestarter(
    private val viewModel: ScreenViewModel,
    private val goBack: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ShowCaseScreen(viewModel, goBack, composer, B0.b_2.D(changed or 1))
}
