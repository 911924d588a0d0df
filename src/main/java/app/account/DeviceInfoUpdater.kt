package app.account

import app.chat.AccountStateStore
import app.profile.ProfileRepository
import app.serializers.AccountModel

/**
 * The signed-in account's tokens as the HTTP client's bearer provider uses them (one Koin single):
 * it reads the current account from AccountStateStore and writes refreshed or cleared accounts back
 * through it.
 */
class DeviceInfoUpdater(
    @JvmField val store: AccountStateStore,
    private val profileRepository: ProfileRepository,
) {
    /** The account as it stands now: empty tokens while signed out. */
    fun currentState(): AccountModel = store.accountStateView.value as AccountModel

    /**
     * Makes [state] the current account at once (so a read right after sees it) and stores it under
     * "account_state".
     */
    fun handleState(state: AccountModel) {
        store.accountStateFlow.value = state
        store.persistAccountState(state)
    }

    /** Drops the account after the server refused its refresh token: an empty account replaces it. */
    fun refresh() = handleState(AccountModel())
}
