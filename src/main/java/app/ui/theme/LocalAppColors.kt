package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's own tints: the accent of a closing entry and the icons of the others. */
class AppColors(val accentTint: Color, val iconTint: Color)

val LocalAppColors = staticCompositionLocalOf { AppColors(Color(0xFFE53935), Color(0xFF757575)) }
