package app.layout

import androidx.compose.ui.layout.ContentScale

/** compose's ContentScale values under the holder name these callers use. */
object ImageDefaults {
    @JvmField
    val contentScale: ContentScale = ContentScale.Crop
}
