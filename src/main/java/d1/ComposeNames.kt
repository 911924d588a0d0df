package d1

typealias b_2 = androidx.compose.ui.input.key.KeyEvent

/** The app's UI helpers merged under this name; only the members called. */
object c_2 {
    /** Sets a float state's value (app.ui.common.AppUiHelpers.setFloatValue). */
    @JvmStatic
    fun x(state: androidx.compose.runtime.MutableFloatState, value: Float) = app.ui.common.AppUiHelpers.setFloatValue(state, value)

    /** Reads the resource environment before string resources (app.ui.common.AppUiHelpers.emptySpacer). */
    @JvmStatic
    fun V(composer: androidx.compose.runtime.Composer) = app.ui.common.AppUiHelpers.emptySpacer(composer)

    /** [percent] percent of the window's width, in dp (app.ui.common.AppUiHelpers.scaledDp). */
    @JvmStatic
    fun R(percent: Int, composer: androidx.compose.runtime.Composer): Float = app.ui.common.AppUiHelpers.scaledDp(percent, composer)

    /** [px] pixels in dp at the current density (app.ui.common.AppUiHelpers.pxToDp). */
    @JvmStatic
    fun e0(px: Int, composer: androidx.compose.runtime.Composer): Float = app.ui.common.AppUiHelpers.pxToDp(px, composer)

    /** [content] laid out left to right, whatever the app's language (app.ui.common.AppUiHelpers.LtrContent). */
    @JvmStatic
    fun f(content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val block = content as @androidx.compose.runtime.Composable () -> Unit
        B0.composeWith(composer) { app.ui.common.AppUiHelpers.LtrContent(block) }
    }

    /**
     * The separator under a shown periodic banner: Material3's HorizontalDivider of [thickness] dp
     * ([defaults] bit 2: the divider's own thickness).
     */
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier?, thickness: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        B0.composeWith(composer) {
            androidx.compose.material3.HorizontalDivider(
                modifier ?: androidx.compose.ui.Modifier,
                if (defaults and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness)
            )
        }
    }
}
