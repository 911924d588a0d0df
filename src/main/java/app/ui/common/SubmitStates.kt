package app.ui.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import app.generated.resources.Res
import app.generated.resources.confirm
import app.result.DismissEvent
import app.result.Result
import org.jetbrains.compose.resources.stringResource

/** The error a refused request left in [submitState], in the error colour. */
@Composable
fun FailureMessage(submitState: Any?) {
    Text(
        text = (submitState as? Result)?.error?.message ?: "",
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center,
    )
}

/** A submit button's label, or a progress indicator while the request runs. */
@Composable
fun SubmitButtonContent(submitState: Any?) {
    if (submitState is DismissEvent) {
        CircularProgressIndicator()
    } else {
        Text(stringResource(Res.string.confirm))
    }
}
