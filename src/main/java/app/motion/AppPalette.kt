package app.motion

import androidx.compose.ui.graphics.Color

/** Colours the app's own controls draw with outside the theme's roles. */
object AppPalette {
    /** The base track of an enabled slider: white at the same 0.6 alpha as the disabled track. */
    val trackHighlight: Color = Color.White.copy(alpha = 0.6f)
}
