package Xf

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.datepicker.resolve
import app.result.ErrorEvent
import core.common.resource.Strings

/** The label of the birth-date screen's second button: "retry" after a failed save, else its own label. */
@Composable
fun RetryLabel(result: Any?) {
    Text(if (result is ErrorEvent) Strings.retry.resolve() else Strings.retryLabel.resolve())
}
