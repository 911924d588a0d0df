package app.download

import app.chat.AccountStateStore
import app.profile3.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's profile as AccountStateStore keeps it (fed from the stored profile_state
 * and every profile the server returns): its current value and its flow.
 */
class ProfileStateSource(private val accountStateStore: AccountStateStore) {

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ProfileModel>
        get() = accountStateStore.profileStateView as StateFlow<ProfileModel>

    /** The profile now; later changes are not seen through the returned value. */
    fun current(): ProfileModel = state.value

    /** Every profile from now on, starting with the current one. */
    fun observe(): Flow<ProfileModel> = state

    // The screens read the same value and flow under these names.
    fun currentUser(): ProfileModel = current()
    fun currentProfile(): ProfileModel = current()
    fun snapshot(): ProfileModel = current()
    fun getScope(): ProfileModel = current()
    fun read(): ProfileModel = current()
    fun profileFlow(): Flow<ProfileModel> = observe()
    fun updates(): Flow<ProfileModel> = observe()
    fun profileState(): StateFlow<ProfileModel> = state
}
