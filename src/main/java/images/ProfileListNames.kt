package images

import androidx.compose.runtime.Composable
import coil3.ImageLoader
import coil3.request.ImageRequest

/** Coil's request for [model], remembered. */
@Composable
fun rememberImageRequest(model: Any?): ImageRequest = app.ui.image.rememberImageRequest(model)

/** Coil's image loader for the current platform context. */
@Composable
fun rememberImageLoader(): ImageLoader = app.ui.image.rememberImageLoader()
