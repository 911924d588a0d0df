package app.ui.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.navigation2.NavController
import app.selection.SelectionItem
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import coil3.compose.AsyncImage
import http.ErrorInfo

/** The navigator's current screen: the route of the entry on top of its back stack. */
@Composable
fun Screen(navController: NavController) {
    val entries = navController.backStack.stack.collectAsState().value
    Box(Modifier.fillMaxSize()) {
        Text(entries.lastOrNull()?.route ?: navController.route.orEmpty())
    }
}

/** A round picture [size] across from [imageUrl], ringed [borderWidth] wide in the background colour. */
@Composable
fun showTitledText(modifier: Modifier, imageUrl: String?, size: Dp, borderWidth: Dp) {
    AsyncImage(
        model = rememberImageRequest(imageUrl),
        contentDescription = null,
        imageLoader = rememberImageLoader(),
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(borderWidth, MaterialTheme.colorScheme.background, CircleShape),
        contentScale = ContentScale.Crop,
    )
}

/** A chosen entry's status line: its title. */
fun resolve(item: SelectionItem): String = item.title

/** A status line with the error under it, if there is one. */
@Composable
fun statusSection(errors: ErrorInfo, status: String) {
    Column {
        Text(status, style = MaterialTheme.typography.bodyMedium)
        errors.message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
