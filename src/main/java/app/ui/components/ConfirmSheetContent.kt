package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A confirm sheet's body: the optional [title] and [message] over one button labelled [okText] that
 * calls [onClickOk]. A sheet that can't be closed by a tap outside has no window insets, so its
 * body keeps clear of the navigation bar itself.
 */
@Composable
fun ConfirmSheetContent(
    title: String?,
    message: String?,
    onClickOk: () -> Unit,
    okText: String,
    closeOnClickOutside: Boolean,
) {
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)
    Column(if (closeOnClickOutside) modifier else modifier.navigationBarsPadding()) {
        if (title != null) {
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
        if (message != null) {
            Text(message, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
        }
        Button(onClick = onClickOk, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(okText)
        }
    }
}
