package app.collectors

import app.paging.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import search.ui.SearchViewModel

/**
 * The job picker's catalogue collector that SuggestionsCollector builds (moved out of the
 * R8-merged app.profile.SettingsSyncer, same tag): 5 publishes each catalogue state into the
 * view model's uiState while the collecting scope is active. delegate, extra and the emitted
 * value are cast to the branch's own types.
 */
@Suppress("UNCHECKED_CAST")
class SuggestionsEmitter(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            5 -> {
                val pages = value as PageState
                if ((delegate as CoroutineScope).isActive) {
                    (extra as SearchViewModel).uiState.value = pages
                }
            }
        }
    }
}
