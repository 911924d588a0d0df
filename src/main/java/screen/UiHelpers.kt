package screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The sheets' close button under the name action.ActionLambda 1 calls it by. */
object UiHelpers {
    @JvmStatic
    fun CloseButton(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        app.ui.screen.CloseButtonKt.CloseButton(modifier, onClick, composer, changed)
}
