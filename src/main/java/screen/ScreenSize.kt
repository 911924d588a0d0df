package screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/** The screen's size from the composition's configuration. */
object ScreenSize {
    /** The screen height in dp (its compiled form, a Float). */
    @JvmStatic
    fun heightDp(composer: Composer): Float = composer.consume(LocalConfiguration).screenHeightDp.toFloat()
}
