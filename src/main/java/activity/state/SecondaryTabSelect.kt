package activity.state

import content.ButtonContent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A tab's click (LaunchAction 1): the pager scrolls, animated, to the tab's page [index]. */
class SecondaryTabSelect(private val state: ButtonContent, private val index: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateScrollToPage(index)
}
