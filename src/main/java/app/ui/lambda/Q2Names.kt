@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

// The theme's colour roles: Material 3's ColorScheme under the name the callers give it.
typealias AppColors = androidx.compose.material3.ColorScheme

// FontWeight's companion (FontWeight.Bold, FontWeight.Medium…) under the name the callers give it.
typealias FontFamilyConst = androidx.compose.ui.text.font.FontWeight.Companion

/** Material 3's LocalColorScheme under the names the callers read it by. */
object ColorSchemeKey {
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
    @JvmField val localColors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
    @JvmField val LocalColors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
