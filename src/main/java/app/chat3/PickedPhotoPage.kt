package app.chat3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The picked photo's page in the chat (the state's showPreview and listPhotoMessages, which
 * ShowPageAction sets once the crop hands the photo back; nothing in the code draws them): the photo,
 * and its send (ShowStickerAction, which uploads it to the peer and hides the page through
 * HideMessagePreview).
 */
@Composable
fun PickedPhotoPage(viewModel: ChatViewModel) {
    val state by viewModel.state.collectAsState()
    val photo = state.listPhotoMessages.lastOrNull()
    if (!state.showPreview || photo == null) return
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        AsyncImage(photo.image.data, "picked photo", Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        Row(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            TextButton({ viewModel.handleEvent(ShowStickerAction(photo)) }) { Text("send photo") }
        }
    }
}
