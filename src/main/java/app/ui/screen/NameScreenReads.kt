package app.ui.screen

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.language.ui.LoadEvent
import app.language.ui.NameViewModel
import app.language.ui.ResetEvent
import app.language.ui.SetNameEvent
import app.result.DismissEvent
import app.result.ErrorEvent
import app.result.Result
import http.ErrorInfo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import text.validation.CombinedTextValidator

// The display-name screen's (ShowScreen's) reads of NameViewModel, under the names it uses.

/** The save's state: DismissEvent while it runs, ErrorEvent with the server's message after a refusal, else null. */
val NameViewModel.uiState: StateFlow<Result?>
    @Composable get() = remember(this) {
        combine(loading, error) { running, message ->
            when {
                running == true -> DismissEvent()
                message != null -> ErrorEvent(ErrorInfo(message))
                else -> null
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

/** The name field as typed and checked. */
val NameViewModel.preview: StateFlow<CombinedTextValidator> get() = state

/** Whether the save runs. */
val NameViewModel.status: StateFlow<Boolean?> get() = loading

/** Whether the server refused the save. */
val NameViewModel.showErrorDialog: StateFlow<Boolean>
    @Composable get() = remember(this) { error.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false) }

fun NameViewModel.onAction(value: Any?) = onEvent(SetNameEvent(value as TextFieldValue))

fun NameViewModel.onContinue() = onEvent(LoadEvent)

fun NameViewModel.onDialogConfirm() = onEvent(ResetEvent)

fun NameViewModel.onDialogDismiss() = onEvent(ResetEvent)

val Result.errorMessage: ErrorInfo? get() = error

fun ErrorInfo.asString(): String? = message

/** The name field: what is typed goes to [onAction]; its check's error shows below it; locked while [status] says the save runs. */
@Composable
fun ShowPreviewPanel(preview: State<CombinedTextValidator>, status: State<Boolean?>, onAction: (Any?) -> Unit) {
    val field = preview.value
    OutlinedTextField(
        value = field.value,
        onValueChange = { onAction(it) },
        modifier = Modifier.fillMaxWidth(),
        enabled = status.value != true,
        singleLine = true,
        isError = field.error != null,
        supportingText = field.error?.message?.let { message -> { Text(message) } },
    )
}
