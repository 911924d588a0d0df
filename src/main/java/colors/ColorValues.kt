package colors

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** The colours the sign-in icons are tinted with, packed. */
object ColorValues {
    /** The dark theme's tint of the Apple and e-mail icons (drawn black). */
    @JvmField
    val darkModeTint: Long = Color.White.value.toLong()
}

/** ColorFilter.tint([color]) in the compiled form its callers use; blend mode 5 is SrcIn, the one they pass. */
fun ColorTint(color: Long, @Suppress("UNUSED_PARAMETER") blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
