package app.session

import app.profile3.ProfileModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's profile while the app runs: one Koin single built with no arguments, which
 * the driver factory and several definitions resolve before they build theirs. [state] holds the
 * profile last saved (an empty profile until then); [save] replaces it.
 */
class SessionStore {
    private val profile = MutableStateFlow(ProfileModel())

    val state: StateFlow<ProfileModel>
        get() = profile

    suspend fun save(profile: ProfileModel) {
        this.profile.value = profile
    }
}
