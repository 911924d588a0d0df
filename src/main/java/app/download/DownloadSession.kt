package app.download

import app.api.ApiService
import app.chat.DeviceDataRepository
import app.di.scopes.ScopeRegistry
import app.media.Image2
import app.params.ExtraParams
import app.ui.screen.ChatScreens
import auth.contract.SessionProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

internal class DownloadSession(
    val dispatcher: ApiService,
    extra: ExtraParams,
    val title: String,
    val message: String,
    val data: Image2?,
) : SessionProvider {

    /**
     * Resolved once when the session is built; construction throws if the registry is not a
     * ScopeRegistry.
     */
    val service: DeviceDataRepository =
        ((ChatScreens.getKoin().registry as ScopeRegistry).rootScope.get(null, null, DeviceDataRepository::class))

    var state: Job? = null
    val stateFlow = MutableStateFlow<Any?>(null)

    override fun session() = ChatScreens.getKoin()
}
