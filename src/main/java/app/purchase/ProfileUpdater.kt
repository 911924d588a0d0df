/*
 * Replaces the profile in the UI state with the given one and keeps every other field.
 */
package app.purchase

import app.profile3.ProfileModel
import kotlinx.coroutines.flow.update

suspend fun profileUpdater(profile: ProfileModel, viewModel: MoreSeenViewModel) {
    viewModel.uiState.update { viewModel.getState().copy(profile = profile) }
}
