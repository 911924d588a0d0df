package app.gps.state

import androidx.lifecycle.viewModelScope
import app.paging.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The nearby list's page collector (moved out of the R8-merged app.profile.SettingsSyncer, same
 * tag): tag 17 hands each paging state to the LocationViewModel in delegate while the collecting
 * scope in extra is active, and lowers its refresh flag once nothing loads.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSyncer(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            17 -> {
                val pages = value as PageState
                val viewModel = delegate as LocationViewModel
                if (!pages.hasLoadingState()) {
                    viewModel.viewModelScope.launch(block = RefreshLocationsCoroutine(viewModel, null))
                }
                if ((extra as CoroutineScope).isActive) {
                    (viewModel.pagingState.items as MutableStateFlow<Any?>).value = pages
                }
            }
        }
    }
}
