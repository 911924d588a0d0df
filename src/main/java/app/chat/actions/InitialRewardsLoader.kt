/*
 * Stores rewards once. If the "didFetchRewards" preference is null or empty, it starts
 * profileRepository.storeRewards as a request and hands each result to RewardsPreferenceSaver in
 * viewModelScope.
 */
package app.chat.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.result.Result

internal suspend fun ProfileViewModel.loadInitialRewards() {
    val didFetchRewards = userSession.settingsStore.getPreference("didFetchRewards").first() as String?
    if (didFetchRewards.isNullOrEmpty()) {
        request { profileRepository.storeRewards() }
            .onEach(RewardsPreferenceSaver(this, null) as suspend (Result) -> Unit)
            .launchIn(viewModelScope)
    }
}
