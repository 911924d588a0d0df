package app.chat.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The panel showing the state's text; a tap hands that text to onAction. */
@Composable
fun PreviewPanel(state: MutableState<String>, onAction: (String) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onAction(state.value) },
        color = MaterialTheme.colorScheme.secondaryContainer
    ) {
        Text(text = state.value, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
