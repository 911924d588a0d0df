package app.measure

import androidx.compose.ui.layout.ContentScale

/** androidx.compose.ui.layout.ContentScale.Companion */
object ContentScales {
    @JvmField val Fill: ContentScale = ContentScale.FillBounds
}
