/*
 * Renders the body of a preview bubble inside a Column: a localized preview string as link-aware
 * text, then a small date and time row under it. The text comes from Strings.previewMessage rather
 * than from uiState, which only supplies the date formatter. Link taps go through a
 * LinkClickHandler built from the injected SystemIntents, so only hyperlinks open a URL. Content
 * is an extension on ColumnScope and must be called inside a Column, whose scope supplies align.
 */
package app.chat.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.SystemIntents
import app.chat.state.ChatUiState
import app.resources.Strings
import app.ui.text.LinkText
import app.ui.util.adaptiveAlignment
import app.util.DateFormatter
import org.koin.compose.koinInject

class PreviewTextContent(
    private val uiState: ChatUiState,
    private val isCurrentUser: Boolean,
    private val createdAt: String
) {
    @Composable
    fun ColumnScope.Content() {
        val systemIntents = koinInject<SystemIntents>()
        val text = Strings.previewMessage.resolve()
        // Keyed on systemIntents, so recompositions reuse one handler and a new one is built only
        // when the injected instance changes.
        val onLinkClick = remember(systemIntents) { LinkClickHandler(systemIntents) }
        // widthIn(min = 110.dp) gives the text at least that width even for short strings; body
        // text is justified, while link spans keep bodyMedium with content-based text direction.
        LinkText(
            text = text,
            modifier = Modifier
                .widthIn(min = 110.dp)
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                textAlign = TextAlign.Justify
            ),
            linkStyle = MaterialTheme.typography.bodyMedium.copy(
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
            // Fixed 8.dp spacers on both sides keep the timestamp off the row edges.
            Spacer(Modifier.width(8.dp))
            // The date comes from the UI state's formatter and the time from the static
            // DateFormatter, joined by " - "; isCurrentUser is passed only to formatTime.
            Text(
                text = uiState.dateFormatter.formatDate(createdAt) + " - " +
                    DateFormatter.formatTime(createdAt, isCurrentUser),
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}
