package state

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.generated.resources.Res
import app.generated.resources.ic_warning
import org.jetbrains.compose.resources.painterResource

object StateHelper {
    /** An error dialog: warning icon, [title] and [message]; its button or a dismissal calls [onDismiss]. */
    @Composable
    @JvmStatic
    fun showErrorDialog(title: String, message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            icon = { Icon(painterResource(Res.drawable.ic_warning), contentDescription = null, tint = MaterialTheme.colorScheme.error) },
            title = { Text(title) },
            text = { Text(message) }
        )
    }
}
