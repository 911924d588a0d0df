package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.common.AppUiHelpers
import kotlinx.coroutines.flow.Flow

/** [percent] percent of the window's width (AppUiHelpers.scaledWidth). */
@Composable
fun scaledWidth(percent: Int): Dp = AppUiHelpers.scaledWidth(percent)

/** A size that follows the window: [percent] percent of its width (AppUiHelpers.scaledDp). */
@Composable
fun responsiveDp(percent: Int): Dp = AppUiHelpers.scaledDp(percent)

/** The same size, called on the percent. */
@Composable
@JvmName("responsiveDpOf")
fun Int.responsiveDp(): Dp = AppUiHelpers.scaledDp(this)

/** Reads the resource environment so that a change of language recomposes the caller. */
@Composable
fun ObserveLocale() = AppUiHelpers.applyLocale()

/** The screens' name for [ObserveAsEvents]. */
@Composable
fun <T> ObserveEvents(flow: Flow<T>, onEvent: (T) -> Unit) = ObserveAsEvents(flow, onEvent)

/** The screens' holder of the window metrics in ScreenMetrics.kt. */
object ComposeUtils {
    @JvmStatic
    @Composable
    fun getScreenWidthDp(): Float = app.ui.util.getScreenWidthDp()
}
