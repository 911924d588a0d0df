package app.chat.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun ProfileViewModel.loadInitialRewards() {
    val didFetchRewards = userSession.preferences.observe("didFetchRewards").first()
    if (didFetchRewards.isNullOrEmpty()) {
        // Collected in viewModelScope, so it outlives this call and stops when the view model is
        // cleared.
        profileRepository.rewardsSource.fetchRewards()
            .onEach { onRewardsFetched(it) }
            .launchIn(viewModelScope)
    }
}
