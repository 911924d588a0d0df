package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.Icon2
import app.ui.common.AppUiHelpers
import androidx.compose.runtime.currentComposer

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

    /** The object itself, as callers written against its Java form reach it. */
    val INSTANCE: Dimens get() = this

    /** A plain icon's size, following the window's width ([Icon2]'s medium size), in dp. */
    @JvmStatic
    fun getIconSize(composer: Composer): Float = Icon2.getMediumIconSize(composer)

    /** A tinted action icon's size, following the window's width ([Icon2]'s large size), in dp. */
    @JvmStatic
    fun getActionIconSize(composer: Composer): Float = Icon2.getLargeIconSize(composer)

    /** A close button's size: [Icon2]'s large icon size, following the window's width, in dp. */
    @JvmStatic
    fun closeButtonSize(composer: Composer): Float = Icon2.getLargeIconSize(composer)

    /** The padding inside a close button: [Icon2]'s small icon size, in dp. */
    @JvmStatic
    fun closeButtonPadding(composer: Composer): Float = Icon2.getSmallIconSize(composer)

    /** A progress ring's size inside a close button: [Icon2]'s medium icon size, in dp. */
    @JvmStatic
    fun progressSize(composer: Composer): Float = Icon2.getMediumIconSize(composer)

    /** The width of a dialog's content: app.appearance.ContentWidth's (280 or 380 dp by window width). */
    @Composable
    fun contentWidth(): Dp = app.appearance.ContentWidth.INSTANCE.getContentHeight(androidx.compose.runtime.currentComposer).dp

    /** An icon button's size: its touch target ([Sizes.actionButton]). */
    @Composable
    fun iconButtonSize(): Dp = Sizes.actionButton()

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

    val buttonSize: Dp = Sizes.actionButton()

    /** The gap under a sheet's content ([AppSpacing.bottom]). */
    fun bottomSpacing(): Dp = AppSpacing.bottom

    /** The verified badge's size beside a name ([Icon2]'s small size). */
    @Composable
    fun verifiedIconSize(): Dp = Icon2.getSmallIconSize(currentComposer).dp

    /** An emoji's size in the picker ([Icon2]'s large size). */
    @Composable
    fun emojiSize(): Dp = Icon2.getLargeIconSize(currentComposer).dp
}
