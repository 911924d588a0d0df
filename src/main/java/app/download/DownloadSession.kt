/*
 * Holds the inputs of one upload (dispatcher, title, message, optional image) plus shared state: a
 * Job slot, and a stateFlow that starts at null and that CollectStateJob fills with the upload
 * result.
 */
package app.download

import app.api.ApiService
import app.chat.DeviceDataRepository
import org.koin.core.registry.ScopeRegistry
import app.media.Image2
import app.params.ExtraParams
import holder.KoinHolder as ChatScreens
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
     * Resolved once, when the session is built, from the Koin root scope.
     */
    val service: DeviceDataRepository =
        ((ChatScreens.getKoin().scopeRegistry as ScopeRegistry).rootScope.get(DeviceDataRepository::class, null, null))

    @JvmField
    var state: Job? = null
    @JvmField
    val stateFlow = MutableStateFlow<Any?>(null)

    override fun session() = ChatScreens.getKoin()
}
