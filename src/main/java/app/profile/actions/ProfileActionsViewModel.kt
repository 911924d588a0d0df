package app.profile.actions

import androidx.lifecycle.ViewModel
import app.download.SessionDataSource
import app.profile3.ProfileModel
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's own profile page (ScreenFactory 0): the profile as the session keeps it. */
class ProfileActionsViewModel(repository: SessionDataSource) : ViewModel() {
    val profile: StateFlow<ProfileModel> = repository.store.state
}
