package views

import B0.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.dto.Errors
import org.jetbrains.compose.resources.stringResource
import strings.ErrorContent

/** A list's error view: its message and a retry button. */
object ErrorViews {
    /** The error view in compiled form: [content]'s title and message, then retry running [onAction]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ErrorView(
        modifier: Modifier?, content: ErrorContent, onAction: () -> Unit, a3: Any?, a4: Boolean, a5: Any?, a6: Any?, a7: Any?,
        a8: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            content.title?.let { Text(stringResource(it)) }
            Text(stringResource(content.message))
            TextButton(onClick = onAction) { Text(stringResource(Errors.retry)) }
        }
    }

    /** [action] remembered as the retry. */
    @JvmStatic
    fun rememberAction(action: () -> Unit, composer: Composer): () -> Unit {
        var remembered: (() -> Unit)? = null
        composeWith(composer) { remembered = remember(action) { action } }
        return remembered!!
    }
}
