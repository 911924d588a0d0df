package buttons

import androidx.compose.runtime.Composable

/** The submit button's label, or its progress while the save runs. */
@Composable
fun SubmitButtonContent(submitState: Any?) = app.ui.common.SubmitButtonContent(submitState)
