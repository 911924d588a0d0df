package app.ui.screen

import androidx.compose.runtime.Composable

/** The error alert in the three-argument form AlertCards.VerificationButton calls: shown at once; its button and a dismissal call [onDismiss]. */
@Composable
fun ErrorDialog(title: String?, message: String?, onDismiss: () -> Unit) =
    app.ui.components.ErrorDialog(title, message, app.strings.Strings.dialogConfirm.asString(), true, onDismiss, onDismiss)
