/*
 * Renders a message card body inside a Column: an optional cropped thumbnail, the item's text as
 * link-aware text, and a date and time row. The thumbnail is the only clickable part and feeds the
 * tap both into the shared selectedItem state and into the onClick callback. The text comes from
 * item, while the timestamp comes from message.createdAt, formatted through uiState's date
 * formatter and the static DateFormatter. Link taps go through LinkClickHandler, so only
 * hyperlinks open a URL. Content is a ColumnScope extension and must run inside a Column.
 */
package app.chat.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.SystemIntents
import app.chat.state.ChatUiState
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import app.ui.text.LinkText
import app.ui.theme.AppShapes
import app.ui.util.adaptiveAlignment
import app.ui.util.responsiveDp
import app.util.DateFormatter
import coil3.compose.AsyncImage
import org.koin.compose.koinInject

/**
 * selectedItem is state owned by the caller; this class only writes to it. isCurrentUser is
 * public, unlike the other constructor properties.
 */
class ProfileCardContent(
    private val selectedItem: MutableState<ListItem?>,
    private val item: ListItem,
    private val message: ChatMessage,
    private val uiState: ChatUiState,
    private val onClick: (ListItem) -> Unit,
    val isCurrentUser: Boolean
) {
    @Composable
    fun ColumnScope.Content() {
        // The thumbnail is only shown when the item has attached files
        if(item.files.isNotEmpty()) {
            // Size uses responsiveDp units while the padding uses plain dp; padding comes before
            // clip, so the image shape is cut from the area left inside the 4.dp padding, and
            // ContentScale.Crop fills that area without letterboxing.
            AsyncImage(
                model = rememberImageRequest(item.imageUrl),
                contentDescription = null,
                imageLoader = rememberImageLoader(),
                modifier = Modifier
                    .width(68.responsiveDp())
                    .height(52.responsiveDp())
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                    .clip(AppShapes.image)
                    .clickable {
                        // Selection is written before onClick runs, so a callback that reads
                        // selectedItem already sees this item.
                        selectedItem.value = item
                        onClick(item)
                    },
                contentScale = ContentScale.Crop
            )
        }
        val systemIntents = koinInject<SystemIntents>()
        // Remembered per systemIntents instance so recomposition keeps the same handler.
        val onLinkClick = remember(systemIntents) { LinkClickHandler(systemIntents) }
        // Unlike the preview text variant, link spans here use the primary colour; both styles
        // start from bodyMedium.
        LinkText(
            text = item.text,
            modifier = Modifier
                .widthIn(min = 110.dp)
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                textAlign = TextAlign.Justify
            ),
            linkStyle = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                textDirection = TextDirection.Content
            ),
            onLinkClick = onLinkClick
        )
        // adaptiveAlignment picks between centre and end alignment for the timestamp row.
        Row(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .align(adaptiveAlignment(Alignment.CenterHorizontally, Alignment.End))
        ) {
            // Matching 8.dp spacers on both sides keep the timestamp off the row edges.
            Spacer(Modifier.width(8.dp))
            // Date and time of the message, e.g. "<date> - <time>"
            Text(
                text = uiState.dateFormatter.formatDate(message.createdAt) + " - " +
                    DateFormatter.formatTime(message.createdAt, isCurrentUser),
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}
