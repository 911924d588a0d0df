package layout

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values. */
object ScaleModes {
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
