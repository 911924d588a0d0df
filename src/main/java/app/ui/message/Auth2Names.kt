package app.ui.message

import app.result.DismissEvent
import app.result.ErrorEvent
import app.result.Result
import org.jetbrains.compose.resources.StringResource

// The sign-in screen's own messages (from the app's strings), kept as outcomes in its state: the
// string is the outcome's value, the screen shows it as text or as a dialog.
typealias PendingMessage = DismissEvent

fun TextMessage(text: StringResource): Result = ErrorEvent(null, null, text)

fun DialogMessage(text: StringResource): Result = ErrorEvent(null, null, text)

fun ErrorMessage(text: StringResource): ErrorEvent = ErrorEvent(null, null, text)
