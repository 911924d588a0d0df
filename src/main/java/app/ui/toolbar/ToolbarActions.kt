package app.ui.toolbar

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

object ToolbarActions {
    /** A go-back button labelled with the text [text] holds; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun showGoBack(text: MutableState<String>, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(text.value) }
    }
}
