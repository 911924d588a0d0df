package app.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import B0.composeWith

/** foundation's Box(modifier) in the compiled form its callers use. */
object Placeholder {
    @JvmStatic
    fun show(composer: Composer, modifier: Modifier) = composeWith(composer) { Box(modifier) }
}
