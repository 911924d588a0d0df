package sheet

import app.balance.ContentState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Run on each tab change of the store sheet: the pack picked on the previous tab is dropped. */
class TabSyncEffect(private val content: ContentState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        content.selectedReward.value = null
    }
}
