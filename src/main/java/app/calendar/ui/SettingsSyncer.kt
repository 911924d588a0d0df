package app.calendar.ui

import androidx.lifecycle.viewModelScope
import app.paging.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The coin history's page collector that LoadCoinsCoroutine builds (moved out of the R8-merged
 * app.profile.SettingsSyncer, same tag): 14 starts the refresh reset once the pages stop loading
 * and publishes each page state into the view model while the collecting scope is active.
 * delegate, extra and the emitted value are cast to the branch's own types.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSyncer(
    deviceStatusId: Int,
    viewModel: Any?,
    parentScope: Any?
) : FlowCollector<Any?> {
    @JvmField val tag: Int = deviceStatusId
    @JvmField val delegate: Any? = viewModel
    @JvmField val extra: Any? = parentScope

    override suspend fun emit(value: Any?) {
        when (tag) {
            14 -> {
                val pages = value as PageState
                val viewModel = delegate as CoinsViewModel
                if (!pages.hasLoadingState()) {
                    viewModel.viewModelScope.launch(block = RefreshCoinsCoroutine(viewModel, null))
                }
                if ((extra as CoroutineScope).isActive) {
                    viewModel.pages.value = pages
                }
            }
        }
    }
}
