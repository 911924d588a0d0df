package app.header

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap

/** A screen's header picture. */
@Composable
fun HeaderIcon(image: ImageBitmap) {
    Image(bitmap = image, contentDescription = null)
}
