package app.sort

import androidx.compose.material3.ExperimentalMaterial3Api
import app.ui.sheet.SheetController
import kotlinx.coroutines.CoroutineScope

/** Hides the sort sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class SortSheetHideTask(private val sheet: SheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
