package app.profile.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import coil3.compose.AsyncImage

/** The photo list's slot (app.feature2.PagedItemsContent) in the form its compiled caller calls. */
object PhotoPickerKt {
    @JvmStatic
    fun PhotoPickerSlot(
        modifier: Modifier, uri: String, width: Float, main: Boolean, onPick: Function0<*>, onDelete: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = B0.composeWith(composer) { PhotoPickerSlot(modifier, uri, width, main, { onPick() }, { onDelete() }) }
}

/**
 * A photo slot [width] dp wide: the photo at [uri] with a delete button, or an add sign while the
 * slot is empty; a tap on it picks a photo. The first photo's slot ([main]) has the wider border.
 */
@Composable
fun PhotoPickerSlot(modifier: Modifier, uri: String, width: Float, main: Boolean, onPick: () -> Unit, onDelete: () -> Unit) {
    Box(
        modifier.padding(2.dp).size(width.dp)
            .border(if (main) 3.dp else 1.dp, MaterialTheme.colorScheme.surfaceVariant)
            .clickable { onPick() },
        contentAlignment = Alignment.Center,
    ) {
        if (uri.isEmpty()) {
            Icon(Icons.Filled.Add, contentDescription = "add photo")
        } else {
            AsyncImage(model = rememberImageRequest(uri), contentDescription = "photo", imageLoader = rememberImageLoader(), contentScale = ContentScale.Crop)
            IconButton(onClick = onDelete, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = "delete")
            }
        }
    }
}
