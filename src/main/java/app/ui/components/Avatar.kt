package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import coil3.compose.AsyncImage

/** A list item's round profile picture of [image] (a URL or any model Coil loads). */
@Composable
fun Avatar(modifier: Modifier, image: Any?) {
    AsyncImage(
        model = rememberImageRequest(image),
        contentDescription = null,
        imageLoader = rememberImageLoader(),
        modifier = modifier.size(48.dp).clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
