package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** The top bar with a back button and [title]. */
@Composable
fun BackTopBar(modifier: Modifier, title: String, onBack: () -> Unit) = TopBar(modifier, title, onBack)

/** A submit button's label, or a progress indicator while the request in [uiState] runs. */
@Composable
fun SubmitButtonContent(uiState: State<Any?>) = app.ui.common.SubmitButtonContent(uiState.value)

/** An action button's label, or a progress indicator while the request whose outcome is [result] runs. */
@Composable
fun ActionButtonLabel(result: Any?) = app.ui.common.SubmitButtonContent(result)
