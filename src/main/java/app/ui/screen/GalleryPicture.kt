package app.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.gallery2.GalleryGestureCollector
import app.gallery2.GalleryImageContent
import app.gallery2.GalleryPlaceholderContent
import coil3.compose.SubcomposeAsyncImage

/**
 * One page of the photo preview's pager (as app.gallery.PagerPageContent draws it): the photo at
 * [url], app.gallery2's placeholder while it loads or when it fails, drawn between [minScale] and
 * [maxScale] while [zoomEnabled]; a pinch zooms it and holds [pagerState]'s scrolling while zoomed in.
 */
@Composable
fun GalleryPicture(url: String, minScale: Float, maxScale: Float, zoomEnabled: Boolean, pagerState: PagerState) {
    val scale = remember { mutableStateOf(1f) }
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }
    val scope = rememberCoroutineScope()
    SubcomposeAsyncImage(
        model = url,
        contentDescription = "gallery",
        modifier = Modifier.fillMaxSize().pointerInput(Unit, GalleryGestureCollector(scale, scope, offsetX, offsetY, pagerState)),
        loading = { GalleryPlaceholderContent.Primary(this, it) },
        success = { GalleryImageContent(zoomEnabled, minScale, maxScale, scale, offsetX, offsetY)(this, it) },
        error = { GalleryPlaceholderContent.Secondary(this, it) },
    )
}
