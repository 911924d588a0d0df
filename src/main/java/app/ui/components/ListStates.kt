package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.paging.LoadStateError
import app.paging.PagedItems
import app.generated.resources.imageDrawable
import org.jetbrains.compose.resources.painterResource

/** The empty list's picture. */
@Composable
fun EmptyListIcon() {
    Image(painterResource(imageDrawable("empty_list")), contentDescription = null)
}

/**
 * An empty list: [icon], [spacing] dp, then [message] if any; when the list's load failed, its
 * error's text is a button running [onRetry].
 */
@Composable
fun EmptyState(items: PagedItems<*>, message: String?, icon: @Composable () -> Unit, spacing: Int, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        Spacer(androidx.compose.ui.Modifier.height(spacing.dp))
        if (message != null) Text(message)
        val failed = items.appendLoadState as? LoadStateError ?: items.prependLoadState as? LoadStateError
        if (failed != null) {
            TextButton(onClick = onRetry) { Text(failed.error.message ?: "") }
        }
    }
}

/** A sheet's body: [title], [message] and the [confirmLabel] button running [onConfirm]. */
@Composable
fun SheetBody(title: String, message: String, onConfirm: () -> Unit, confirmLabel: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title)
        Text(message)
        Button(onClick = onConfirm) { Text(confirmLabel) }
    }
}
