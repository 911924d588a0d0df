package scaling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.AppUiHelpers

/** AppUiHelpers' scaling and locale steps in the compiled form the sign-in content calls. */
object Scaling {
    /** [percent] of the window width, in dp. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaled(percent: Float, composer: Composer): Float {
        val body: @Composable () -> Float = { AppUiHelpers.scaledDp(percent).value }
        return (body as (Composer, Int) -> Float).invoke(composer, 0)
    }

    /** The resource environment the labels are read in (AppUiHelpers.applyLocale). */
    @JvmStatic
    fun enterContent(composer: Composer) = B0.composeWith(composer) { AppUiHelpers.applyLocale() }
}
