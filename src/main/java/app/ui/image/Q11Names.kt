@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.image

import androidx.compose.runtime.Composable
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest

/** Coil's request for [model], remembered as AsyncImage remembers it (coil3.compose.internal.requestOf). */
@Composable
fun rememberImageRequest(model: Any?): ImageRequest = coil3.compose.internal.requestOf(model)

/** Coil's singleton image loader for the current platform context. */
@Composable
fun rememberImageLoader(): ImageLoader = SingletonImageLoader.get(LocalPlatformContext.current)
