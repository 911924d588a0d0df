package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.preview.PreviewChatAdminState
import app.chat.preview.PreviewChatAdminViewModel
import app.chat.preview.PreviewEvent
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.DrawableResource
import java.util.WeakHashMap
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

// The admin chat screen's (AttachmentPanel Content, ScreenSceneFactory 26) reads of
// PreviewChatAdminViewModel under the names it uses: its state is previewState, the overlay is the
// picture preview (showPreview, fileUrl, createAt), the body hands on the picture to preview.

/** The screen's state. */
val PreviewChatAdminViewModel.uiState: StateFlow<PreviewChatAdminState> get() = previewState

/** Whether the picture preview shows. */
val PreviewChatAdminState.showOverlay: Boolean get() = showPreview

/** Closes the picture preview. */
fun PreviewChatAdminViewModel.dismissOverlay() = onEvent(PreviewEvent.HidePreview)

private val pictures = WeakHashMap<PreviewChatAdminViewModel, MutableStateFlow<String>>()

/** The picture the body offers to preview (its url), per view model. */
val PreviewChatAdminViewModel.events: StateFlow<String>
    get() = synchronized(pictures) { pictures.getOrPut(this) { MutableStateFlow(previewState.value.fileUrl.value) } }

/** Previews the picture at [url]: it becomes the overlay's picture and the preview shows. */
fun PreviewChatAdminViewModel.onAction(url: String) {
    (events as MutableStateFlow<String>).value = url
    previewState.value.fileUrl.value = url
    onEvent(PreviewEvent.ShowPreview)
}

/**
 * The admin chat's body: my tickets as the scene's view model pages them (each one's title, my
 * message and support's answers), then the picture on offer, a tap previews it.
 */
@Composable
fun PreviewChatAdminBody(state: State<PreviewChatAdminState>, data: StateFlow<String>, onEvent: (String) -> Unit) {
    val url = data.collectAsState()
    val tickets = org.koin.compose.viewmodel.koinViewModel<PreviewChatAdminViewModel>().listState.collectAsLazyPagingItems()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        for (index in 0 until tickets.itemCount) {
            val ticket = tickets[index] as? app.serial.TicketDto ?: continue
            Text(ticket.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            ticket.myTicket?.message?.let { Text(it) }
            ticket.answer.orEmpty().forEach { Text((it as? JsonObject)?.get("message")?.jsonPrimitive?.content.orEmpty(), Modifier.padding(start = 16.dp)) }
        }
        if (url.value.isNotEmpty()) {
            AsyncImage(url.value, null, Modifier.fillMaxWidth().clickable { onEvent(url.value) })
        }
        Text(state.value.createAt.value, style = MaterialTheme.typography.bodySmall)
    }
}

/** The picture preview over the screen: the picture, its date; a tap closes it. */
@Composable
fun PreviewChatAdminOverlay(state: State<PreviewChatAdminState>, viewModel: PreviewChatAdminViewModel) {
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).clickable { viewModel.dismissOverlay() },
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(state.value.fileUrl.value, null, Modifier.fillMaxWidth())
        Text(state.value.createAt.value, Modifier.align(Alignment.BottomCenter).padding(16.dp))
    }
}

/** The sizes the admin chat's header uses. */
object Dimens {
    /** The verified badge beside the title. */
    val badgeSize: Dp = 16.dp

    /** The online status dot. */
    val dotSize: Dp = 8.dp
}

/** An icon button drawing [imageVector] with [colorFilter]. */
@Composable
fun ImageButton(imageVector: ImageVector, contentDescription: String?, onClick: () -> Unit, colorFilter: ColorFilter?) {
    IconButton(onClick = onClick) { Image(imageVector, contentDescription, colorFilter = colorFilter) }
}

/** [painter] drawn [size] dp square. */
@Composable
fun PainterImage(modifier: Modifier, painter: Painter, size: Int) {
    Image(painter, null, modifier.size(size.dp))
}

/** [light] in the light theme, [dark] in the dark one. */
@Composable
fun pickResource(light: DrawableResource, dark: DrawableResource): DrawableResource = if (isSystemInDarkTheme()) dark else light
