package app.filters

import androidx.compose.material3.ExperimentalMaterial3Api
import app.ui.sheet.SheetController
import kotlinx.coroutines.CoroutineScope

/** Hides the filters sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class FiltersSheetHideTask(private val sheet: SheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
