package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * An alert with an optional [title] and [message] and one confirm button, shown while [visible].
 * The button calls [onConfirm]; a tap outside or back calls [onDismiss].
 */
@Composable
fun ErrorDialog(
    title: String?,
    message: String?,
    confirmText: String,
    visible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}
