package app.ui.lambda

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.chat.actions.HideFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The home filter dialog's close (kind 11): hands HideFilters to the screen's event handler. */
class CallbackLambda(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = callback(HideFilters)
}

/** A sheet's close button (kind 4): hides the sheet in [scope], then calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        return Unit
    }
}

/** A text slot (kind 4): [text] as a material3 Text. */
class TextContentLambda(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        B0.composeWith(composer as Composer) { Text(text) }
        return Unit
    }
}
