package app.flow

import app.paging.PageState
import app.selection.SelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * The selection screen's results collector (moved out of the R8-merged app.profile.SettingsSyncer,
 * same tag): 3 keeps each published page state in SelectionViewModel.stateFlow while the
 * collecting scope (delegate) is active.
 */
class SearchResultCollector(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            3 -> {
                val pages = value as PageState
                if ((delegate as CoroutineScope).isActive) {
                    (extra as SelectionViewModel).stateFlow.value = pages
                }
            }
        }
    }
}
