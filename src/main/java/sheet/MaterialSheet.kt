package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The content area of the app's bottom sheets: the content in a full-width column. */
object MaterialSheet {
    /** Compiled form: [content] is a compiled `@Composable () -> Unit`. */
    @JvmStatic
    fun Container(content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        B0.composeWith(composer) {
            Column(modifier = Modifier.fillMaxWidth()) { body() }
        }
    }
}
