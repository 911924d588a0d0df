package app.ui.measure

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion: Image's default scale. */
object ImageScales {
    @JvmField val standard: ContentScale = ContentScale.Fit
}
