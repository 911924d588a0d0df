package app.account

import app.chat.AccountStateStore
import app.chat5.EditorFactory
import app.notification.PayloadQueue
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.ProfileModel
import app.serializers.AccountModel
import datastore.DataStoreFile
import fcm.FcmToken
import io.ktor.client.HttpClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import tasks.TaskLauncher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The signed-in account's tokens as the HTTP client's bearer provider uses them (one Koin single):
 * it reads the current account from AccountStateStore and writes refreshed or cleared accounts back
 * through it. The logout cleanup (LogoutCleanupLambda) clears what it holds: the database, the
 * preferences DataStore, the account and profile, and the client's bearer token.
 *
 * It also sends the FCM token the queue holds (NotificationService.onNewToken stores it there) to the
 * server for the stored account: a new token at once while an account is stored, and the token that
 * came before sign-in once an account is stored (sign-up or sign-in). ChatRepository.updateFcmToken
 * does not resend an unchanged token.
 */
class DeviceInfoUpdater(
    @JvmField val store: AccountStateStore,
    private val profileRepository: ProfileRepository,
    private val editorFactory: EditorFactory,
    private val payloadQueue: PayloadQueue,
    @JvmField val httpClient: HttpClient,
) : KoinComponent {
    init {
        // Signed out, the server takes no token (it answers 401): the token waits in the queue.
        payloadQueue.pending.add { token -> if (currentState().isLoggedIn()) sendToken(token) }
        store.accountStateView
            .map { (it as AccountModel).isLoggedIn() }
            .distinctUntilChanged()
            .onEach { signedIn -> if (signedIn && payloadQueue.state.value.isNotEmpty()) sendToken(payloadQueue.state.value) }
            .launchIn(GlobalScope)
    }

    private fun sendToken(token: String) = TaskLauncher.launch(null) { editorFactory.repository.updateFcmToken(FcmToken(token)) }

    /** The app's database. */
    val database: ProfileComponents
        get() = profileRepository.database

    /** The app's preferences DataStore (app_data.preferences_pb). */
    val localStorage: DataStoreFile by inject()

    /** The session store the cleanup resets the account and profile through: this updater. */
    val sessionStore: DeviceInfoUpdater
        get() = this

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

    /** Makes [account] the current account (see [handleState]). */
    fun saveAccount(account: AccountModel) = handleState(account)

    /** Stores [profile] as the signed-in user's profile ("profile_state"). */
    suspend fun saveProfile(profile: ProfileModel) = profileRepository.updateBalance(profile)
}
