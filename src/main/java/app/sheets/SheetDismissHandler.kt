package app.sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import app.ui.sheet.SheetController

/**
 * Runs once a sheet's hide task ends (however it ends): when the sheet is hidden, its shown flag
 * ([shown]) is cleared and [onDismiss] runs. [kind] tells the details (1), filters (5) and sort (7) sheets apart.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class SheetDismissHandler(private val sheet: SheetController, private val shown: Any?, private val onDismiss: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheet.isVisible) {
            (shown as MutableState<Boolean>).value = false
            (onDismiss as () -> Unit).invoke()
        }
    }
}
