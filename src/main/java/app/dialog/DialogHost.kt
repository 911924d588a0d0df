package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.functions.Emitter

/** The dialog app.compose.ScreenLambda 0 shows. */
object DialogHost {
    /**
     * While [content] holds a value: a dialog showing it; OK hands it to [onAction], a dismissal
     * clears it.
     */
    @JvmStatic
    @Composable
    fun showContent(modifier: Modifier, content: MutableState<Any?>, onAction: Emitter) {
        val value = content.value ?: return
        AlertDialog(
            onDismissRequest = { content.value = null },
            confirmButton = { TextButton(onClick = { onAction(value) }) { Text(stringResource(android.R.string.ok)) } },
            modifier = modifier,
            text = { Text(value.toString()) },
        )
    }
}
