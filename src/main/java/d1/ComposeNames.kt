package d1

typealias b_2 = androidx.compose.ui.input.key.KeyEvent

/** The app's UI helpers merged under this name; only the members called. */
object c_2 {
    /** Reads the resource environment before string resources (app.ui.common.AppUiHelpers.emptySpacer). */
    @JvmStatic
    fun V(composer: androidx.compose.runtime.Composer) = app.ui.common.AppUiHelpers.emptySpacer(composer)

    /** [px] pixels in dp at the current density (app.ui.common.AppUiHelpers.pxToDp). */
    @JvmStatic
    fun e0(px: Int, composer: androidx.compose.runtime.Composer): Float = app.ui.common.AppUiHelpers.pxToDp(px, composer)
}
