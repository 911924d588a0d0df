package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The accent fill of the home card's secondary action: the scheme's primary into its tertiary colour. */
object AccentBrush {
    fun brush(composer: Composer): Brush {
        val colors = composer.consume(theme.ThemeLocals.colors)
        return Brush.horizontalGradient(listOf<Color>(colors.primary, colors.tertiary))
    }
}
