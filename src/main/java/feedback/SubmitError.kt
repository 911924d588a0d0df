package feedback

import androidx.compose.runtime.Composable

/** The refused save's error text. */
@Composable
fun SubmitError(submitState: Any?) = app.ui.common.FailureMessage(submitState)
