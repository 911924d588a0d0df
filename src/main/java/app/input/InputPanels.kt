package app.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.Emitter

/** The input row app.compose.ButtonLambda 0 shows. */
object InputPanels {
    /**
     * A text field over [text] showing [hint] while empty, each edit handed to [onEvent]; beside it
     * a search button ([iconSize] dp) calling [onQuery] and a send button handing the text to
     * [onSend]. [action] and [selection] are the panel's other states, handed on unread.
     */
    @JvmStatic
    @Composable
    fun inputPanel(
        text: MutableState<Any?>, action: MutableState<*>, selection: MutableState<*>, hint: String,
        onEvent: Emitter, onSend: Emitter, iconSize: Float, onQuery: () -> Unit,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = text.value?.toString().orEmpty(),
                onValueChange = { text.value = it; onEvent(it) },
                modifier = Modifier.weight(1f),
                placeholder = { Text(hint) },
            )
            IconButton(onClick = onQuery) { Icon(Icons.Default.Search, contentDescription = null, modifier = Modifier.size(iconSize.dp)) }
            IconButton(onClick = { onSend(text.value) }) { Icon(Icons.Default.Send, contentDescription = null, modifier = Modifier.size(iconSize.dp)) }
        }
    }
}
