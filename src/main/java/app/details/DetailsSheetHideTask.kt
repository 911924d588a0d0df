package app.details

import androidx.compose.material3.ExperimentalMaterial3Api
import app.ui.sheet.SheetController
import kotlinx.coroutines.CoroutineScope

/** Hides the details sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class DetailsSheetHideTask(private val sheet: SheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
