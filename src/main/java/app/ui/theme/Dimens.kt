package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.AppUiHelpers

/**
 * The app's dimensions that follow the window: a given percent of its width or height, in dp.
 * The forms taking a [Composer] are the compiled forms the lambdas call; they return the value
 * in dp.
 */
object Dimens {
    /** [percent] percent of the window's width, in dp. */
    @JvmStatic
    fun dp(percent: Int, composer: Composer): Float = AppUiHelpers.scaledDp(percent, composer)

    @JvmStatic
    fun scaledSize(percent: Float, composer: Composer): Float = composed(composer) { AppUiHelpers.scaledDp(percent).value }

    /** [percent] percent of the window's height, in dp. */
    @JvmStatic
    fun heightPercentOf(percent: Int, composer: Composer): Float =
        composed(composer) { AppUiHelpers.scaledHeight(percent).value }

    /** A control's size (a touch target, Material 3's 48 dp), in dp. */
    @JvmStatic
    fun getControlSize(composer: Composer): Float = Sizes.actionButton().value

    /** The resource environment read before string resources. */
    @JvmStatic
    fun prepareStrings(composer: Composer) = AppUiHelpers.prepareStrings(composer)

    /** Runs [content] in the group the caller's [composer] stands in. */
    private fun <T> composed(composer: Composer, content: @Composable () -> T): T {
        var result: Any? = null
        val body: @Composable () -> Unit = { result = content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
