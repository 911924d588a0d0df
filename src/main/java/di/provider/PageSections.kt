package di.provider

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import app.provider.ProviderAdapter
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope

/** A titled list: [label] over one line per item; a tap anywhere on it calls [onClick]. */
@Composable
fun ListSection(items: List<*>, label: String, scope: CoroutineScope, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(label, style = MaterialTheme.typography.titleMedium)
        items.forEach { Text(it.toString(), style = MaterialTheme.typography.bodyMedium) }
    }
}

/** A dialog with [title] and [message] and one confirm button; closable by back or outside taps only when [dismissible]. */
@Composable
fun ConfirmDialog(title: String, message: String, scope: CoroutineScope, dismissible: Boolean, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title) },
        text = { Text(message) },
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible)
    )
}

/**
 * A gallery page's author line: [name] (tappable when [enabled]), the page's date and its place in
 * the viewer.
 */
@Composable
fun AuthorLine(name: String, time: String, state: PagerState, enabled: Boolean, onClick: () -> Any?) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(name, style = MaterialTheme.typography.titleSmall)
        Text(ProviderAdapter.formatDate(time, false), style = MaterialTheme.typography.labelSmall)
        Text("${state.currentPage + 1}/${state.pageCount}", style = MaterialTheme.typography.labelSmall)
    }
}

/** The thin rule between list sections (app.ui.util.HorizontalLine). */
@Composable
fun Page(modifier: Modifier) = app.ui.util.HorizontalLine(modifier)
