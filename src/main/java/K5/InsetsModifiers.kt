package K5

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The sheets' inset spacers (R8 outlines); only the members called. */
object a_2 {
    /**
     * [modifier] as tall as the bottom of [insets] (the navigation bar under a sheet's last row);
     * closes the replace group the caller opened around the insets' read.
     */
    @JvmStatic
    fun c(insets: WindowInsets, density: Density, composer: Composer, flag: Boolean, modifier: Modifier): Modifier {
        val height = with(density) { insets.getBottom(density).toDp() }
        composer.endReplaceGroup()
        return modifier.height(height)
    }

    /**
     * [insets] with [padding] added: app.insets.InsetsHelper.combine, which also closes the
     * replace group the caller opened around the insets' read.
     */
    @JvmStatic
    fun d(insets: WindowInsets, padding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, flag: Boolean): WindowInsets =
        app.insets.InsetsHelper.combine(insets, padding, composer, flag)
}
