package app.purchase

import androidx.lifecycle.viewModelScope
import app.result.RequestHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reward2.RewardListModel

/**
 * PurchaseViewModel's reward list (its pendingPurchase and tokenStore): the stored RewardListEntity
 * row's value is pushed in as the screen's reward-list result; after a claim or a purchase the list
 * is asked of the server again, whose reply replaces the stored row (and so comes back through push).
 */
class RewardListStore(private val viewModel: PurchaseViewModel) {
    /** A null row (nothing stored yet) leaves the state as it is. */
    fun push(list: RewardListModel?) {
        if (list == null) return
        viewModel.uiState.update { viewModel.getState().copy(rewardListResult = RequestHolder(list)) }
    }

    fun refresh() {
        viewModel.viewModelScope.launch(block = InitialLoadCoroutine(viewModel))
    }

    /** The list held is dropped for the server's: the same reload as [refresh]. */
    fun clear() = refresh()
}
