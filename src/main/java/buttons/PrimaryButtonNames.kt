package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The main action button in the compiled form the sign-in content calls. */
object PrimaryButton {
    /** [content] is the compiled RowScope content (a composable lambda, which Kotlin sees as a two-argument function first); the arguments [defaults] marks (bit per parameter) take the button's defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun draw(modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, colors: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        B0.composeWith(composer) {
            PrimaryButton(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) true else enabled,
                onClick,
            ) {
            if (content is androidx.compose.runtime.internal.ComposableLambda) content(this, currentComposer, 0)
            else (content as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0)
        }
        }
}
