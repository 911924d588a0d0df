package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import org.jetbrains.compose.resources.DrawableResource

/** A bitmap drawable resource as an image (Compose resources' imageResource). */
@Composable
fun imageResource(resource: DrawableResource): ImageBitmap = org.jetbrains.compose.resources.imageResource(resource)
