package K5

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

object a_2 {
    /** [modifier] as tall as the bottom of [insets] (the space under a sheet's content for the navigation bar). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(insets: WindowInsets, density: Density, composer: Composer, flag: Boolean, modifier: Modifier): Modifier =
        modifier.height(with(density) { insets.getBottom(density).toDp() })
}
