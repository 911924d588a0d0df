package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/** The showcase overlay's default parameters. */
object ShowcaseDefaults {
    /** The spotlight's background: the theme's primary colour. */
    @JvmStatic
    fun backgroundColor(composer: Composer): Brush =
        SolidColor((composer.consume(ThemeLocals.colors) as androidx.compose.material3.ColorScheme).primary)
}
