package screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/** The screen's width from the composition's configuration, as the logo sizes it. */
object ComposeUtils {
    /** The screen width in dp (its compiled form, a Float). */
    @JvmStatic
    fun screenWidth(composer: Composer): Float = composer.consume(LocalConfiguration).screenWidthDp.toFloat()
}
