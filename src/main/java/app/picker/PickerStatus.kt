package app.picker

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.confirm
import app.profile.photo.ErrorMessage
import app.result.DismissEvent
import app.result.Result
import org.jetbrains.compose.resources.stringResource

/** The picker's confirm button label: a spinner while the save runs, else "confirm". */
@Composable
fun ConfirmButtonLabel(status: State<*>) {
    if (status.value is DismissEvent) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    } else {
        Text(stringResource(Res.string.confirm))
    }
}

/** The failed save's message above the picker's button. */
@Composable
fun StatusMessage(status: State<*>) = ErrorMessage(status.value as? Result)
