/*
 * Draws a compact two-line bubble that quotes a message. The first line is a bold one-line title
 * taken from resid. The second line is the quoted message's text, or its type label when it is not
 * a plain message. The tint and text colours depend on isMine, and the width rule depends on
 * isSent. Reading messageState.value during composition ties the bubble to that state, so a change
 * recomposes it.
 */
package action

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.serialization.MessageModel
import chat.MessageType
import theme.Spacing
import theme.topShape

/**
 * messageState.value must be non-null whenever this composes, because the non-null assertions
 * below throw NullPointerException otherwise.
 */
@Composable
fun MessageBubbleContent(isMine: Boolean, isSent: Boolean,
    linkWidth: Dp,
    resid: String?, messageState: MutableState<MessageModel?>) {
    // Own messages get the primary colour at 24% alpha, and other messages get the surface colour
    // at 14% alpha.
    val color = if (isMine) MaterialTheme.colorScheme.primary.copy(alpha = 0.24f)
    else MaterialTheme.colorScheme.surface.copy(alpha = 0.14f)
    // Sent bubbles set only a minimum width of linkWidth. Others are held between 64dp and
    // linkWidth. Modifiers apply in order, so the padding lies outside the clipped, tinted area,
    // and moving padding after background would tint it too.
    Column(
        modifier = (if (isSent) Modifier.widthIn(min = linkWidth) else Modifier.widthIn(64.dp, linkWidth))
            .padding(start = Spacing.medium(), top = Spacing.medium(), end = Spacing.medium())
            .clip(topShape)
            .background(color)
    ) {
        // A null resid shows as an empty line instead of failing. Any overflow past one line is
        // cut with an ellipsis.
        Text(
            text = resid ?: "",
            modifier = Modifier.padding(start = Spacing.medium(), end = Spacing.medium(), top = Spacing.small()),
            color = if (isMine) Color.White else MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content
            )
        )
        // Plain messages show their text, other kinds show the label of their type
        val replyText = if (messageState.value!!.messageKind == MessageType.MESSAGE) {
            // For a plain message, a null text shows as an empty string.
            messageState.value?.text ?: ""
        } else {
            messageState.value!!.messageKind.label.resolve()
        }
        // This line uses the same colours and one-line ellipsis as the title. It uses labelSmall
        // and bottom padding so the pair closes the bubble.
        Text(
            text = replyText,
            modifier = Modifier.padding(start = Spacing.medium(), end = Spacing.medium(), bottom = Spacing.small()),
            color = if (isMine) Color.White else MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall.copy(textDirection = TextDirection.Content)
        )
    }
}
