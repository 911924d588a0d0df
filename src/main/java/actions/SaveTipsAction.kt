package actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import app.profile.ProfileRepository
import app.tips.SaveTipsCounterCoroutine
import app.tips.ScrollToNextPageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tips sheet's button: before the last page it scrolls to the next one; on the last page it
 * stores that the tips were shown once more ([tipIndex] + 1), hides the sheet and dismisses it.
 */
class SaveTipsAction(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val repository: ProfileRepository,
    private val tipIndex: Int,
    private val source: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val step = if (pagerState.currentPage < pagerState.pageCount - 1) {
            ScrollToNextPageCoroutine(pagerState, null)
        } else {
            SaveTipsCounterCoroutine(repository, tipIndex, source, onDismiss, null)
        }
        scope.launch(block = step as suspend CoroutineScope.() -> Unit)
    }
}
