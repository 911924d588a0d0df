package app.rules

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.result.DismissEvent
import app.result.RequestHolder
import app.result.Result
import app.rules2.RulesModel

/**
 * The sign-in's rules dialog: the rules' load [result] (the sign-in state's rulesResult) laid out,
 * the rules text once loaded, a spinner while they load, else the error; OK closes it.
 */
@Composable
fun RulesDialog(result: Result?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
        text = {
            when (result) {
                is RequestHolder -> Text((result.data as RulesModel).rules, Modifier.verticalScroll(rememberScrollState()))
                null, is DismissEvent -> CircularProgressIndicator()
                else -> Text(result.error?.message.orEmpty())
            }
        },
    )
}
