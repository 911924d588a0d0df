package app.invite

import app.profile3.ProfileModel
import kotlin.coroutines.Continuation

/**
 * InviteFriendsViewModel's collector of the session profile: each emitted profile replaces the
 * state's profile and keeps every other field.
 */
class DeviceDataSource(
    private val viewModel: InviteFriendsViewModel,
    completion: Continuation<*>?,
) : suspend (ProfileModel) -> Unit {
    override suspend fun invoke(profile: ProfileModel) {
        val state = viewModel.state
        state.value = state.value.copy(profile = profile)
    }
}
