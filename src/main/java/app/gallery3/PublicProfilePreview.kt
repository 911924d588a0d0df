package app.gallery3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import coil3.compose.AsyncImage

/**
 * My public profile as others see it, from the public profile scene's state (SceneContent 5, job
 * 28): the display name, the bio and the photos. A photo opens its preview ([openPhoto], the scene's
 * ApiRequestFunction 3) and carries the view model's two photo controls (DeletePhoto): replace, which
 * opens the add-photo sheet for that photo, and delete.
 */
@Composable
fun PublicProfilePreview(viewModel: PhotoGalleryViewModel, openPhoto: (String?, String?) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val profile = state.profile
    Column(Modifier.padding(8.dp)) {
        Text(profile.publicProfile.viewName)
        profile.publicProfile.bio?.let { Text(it) }
        // A plain scrolling row: the scene's one scroll-to-index list stays its rows' list.
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            for (file in profile.publicProfile.files) {
                Column {
                    AsyncImage(
                        model = rememberImageRequest(file.imgUrlSmall), contentDescription = "photo", imageLoader = rememberImageLoader(),
                        modifier = Modifier.size(96.dp).clickable { openPhoto(profile.id, file.id) }, contentScale = ContentScale.Crop,
                    )
                    Row {
                        IconButton({ viewModel.onEvent(DeletePhoto(file, file.id)) }) { Icon(Icons.Filled.Refresh, "replace photo") }
                        IconButton({ viewModel.onEvent(DeletePhoto(file, "")) }) { Icon(Icons.Filled.Close, "delete photo") }
                    }
                }
            }
        }
    }
}
