package app.animation3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import text.TypographyLocal

/** MaterialTheme.typography as the composition provides it (text.TypographyLocal). */
object TypographyProvider {
    @JvmStatic
    fun rememberTypography(composer: Composer): Typography = TypographyLocal.current(composer)

    /** The same, called from a composable. */
    @Composable
    fun rememberTypography(): Typography = MaterialTheme.typography
}
