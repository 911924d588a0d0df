package activity.state

import androidx.compose.runtime.Composer
import app.ui.lambda.ColorSchemeKey

/**
 * The theme's colours TabRowContent reads (AppColors.primary and .secondaryText), packed as compiled
 * code passes them: Java can't read material3's ColorScheme roles, whose getters Kotlin mangles.
 */
object TabColors {
    @JvmStatic
    fun primary(composer: Composer): Long = composer.consume(ColorSchemeKey.local).primary.value.toLong()

    /** The unselected tabs' text: the scheme's onSurfaceVariant. */
    @JvmStatic
    fun secondaryText(composer: Composer): Long = composer.consume(ColorSchemeKey.local).onSurfaceVariant.value.toLong()
}
