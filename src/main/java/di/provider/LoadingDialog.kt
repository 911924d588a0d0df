package di.provider

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** A progress ring in a dialog while [show]; dismissing it calls [onDismiss]. */
@Composable
fun LoadingDialog(show: Boolean, onDismiss: () -> Unit) {
    if (show) {
        Dialog(onDismissRequest = onDismiss) { CircularProgressIndicator() }
    }
}
