package app.crop

import app.api.ApiService
import org.koin.core.context.GlobalContext

// Resolves the service from the root Koin scope each time it is invoked
class ServiceLookupProvider : () -> ApiService {
    /**
     * Fails if Koin has not been started before the first call.
     */
    override fun invoke(): ApiService = GlobalContext.get().get()
}
