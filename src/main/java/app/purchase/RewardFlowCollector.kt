/*
 * Sends the repository source's update stream through helper calls into the view model scope. Each
 * Boolean it delivers is copied into the free-coins dialog flag through withShowFreeCoinsDialog.
 */
package app.purchase

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

suspend fun rewardFlowCollector(scope: CoroutineScope, viewModel: MoreSeenViewModel) {
    O3.y_2.a(
        Nb.b0_2.l(Nb.b0_2.g(viewModel.repository.source.observeUpdates())),
        viewModel.viewModelScope
    ).a.d { completion ->

        viewModel.updateState { it.withShowFreeCoinsDialog(completion) }
    }
}
