/*
 * Renders a message body and, below it in whatever layout the caller provides, a footer. The
 * footer has a status icon for the user's own messages and a time-and-date stamp. The text and the
 * Row are emitted as siblings with no wrapping container. Text colour follows isMine, and
 * dateGetter.formatter supplies both time and date strings from createdAt.
 */
package action

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.MessageModel
import chat.MessageStatus
import icons.MessageStatusIcons
import app.provider.ProviderAdapter
import theme.statusIconSize

@Composable
fun MessageStatusContent(
    message: MessageModel, isMine: Boolean, dateGetter: ProviderAdapter, showTime: Boolean
) {
    // A null text renders as empty. The minimum width of 120dp keeps short messages from
    // collapsing the bubble.
    Text(
        text = message.text ?: "",
        modifier = Modifier.widthIn(min = 120.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = if (isMine) Color.White else MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Content)
    )
    // The 8dp spacers at both ends pad the footer. For messages that are not the user's own, no
    // icon is drawn, so the stamp starts 10dp in.
    Row(modifier = Modifier.padding(bottom = 4.dp)) {
        Spacer(Modifier.width(8.dp))
        if (isMine) {
            // The checks run in order, so the pending cases win over read. For example,
            // deliveryState 2 with isRead true still shows pending. Only when none of them match
            // does isRead choose read over sent.
            val statusIcon = when {
                message.deliveryState == 1 -> MessageStatusIcons.pending
                message.editStatus == MessageStatus.LOADING -> MessageStatusIcons.pending
                message.deliveryState == 2 -> MessageStatusIcons.pending
                message.isRead -> MessageStatusIcons.read
                else -> MessageStatusIcons.sent
            }
            // The tint is always white because this branch only runs for the user's own messages,
            // whose text is also white.
            Image(
                painter = rememberVectorPainter(statusIcon),
                contentDescription = "Message Status",
                modifier = Modifier.size(statusIconSize()),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
        Spacer(Modifier.width(2.dp))
        // The stamp is the formatted time, " - ", then the formatted date. showTime is passed to
        // formatDate, and the time is added in front whatever its value.
        Text(
            dateGetter.formatter.formatTime(message.createdAt) + " - " + dateGetter.formatter.formatDate(
                message.createdAt, showTime
            ), color = if (isMine) Color.White else MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
        )
        Spacer(Modifier.width(8.dp))
    }
}
