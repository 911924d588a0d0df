package typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.animation3.TypographyProvider

/** TextStyle's copy in compiled form, under the holder name the sign-in content uses. */
typealias TextStyleSpec = app.text2.ComposeTextStyleHolder

/** The theme's typography as the sign-in content reads it. */
object TypeScales {
    @JvmStatic
    fun current(composer: Composer): Typography = TypographyProvider.rememberTypography(composer)
}
