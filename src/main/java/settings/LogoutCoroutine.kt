package settings

import app.account.DeviceInfoUpdater
import app.account.LogoutCleanupLambda
import app.actions3.NavigationViewModel
import app.chat.ChatRepository
import app.chat.Repository
import app.notification.NotificationChannels
import app.notification.TokenDeleteAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the settings view model launches for LogoutAction: the server ends the session (GET
 * ‹LogoutEndpoint›), then the stored session, the chat tables and socket, and the push token go,
 * and the shell goes back to its start (NavigationViewModel.navigateToStart), as after a deletion.
 */
class LogoutCoroutine(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val koin = viewModel.settingsRepository.session()
        koin.get<Repository>().fetchStatus()
        LogoutCleanupLambda(koin.get<DeviceInfoUpdater>())()
        koin.get<ChatRepository>().destroy()
        TokenDeleteAction(NotificationChannels(), null).perform()
        koin.get<NavigationViewModel>().navigateToStart()
    }
}
