package app.balance

import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsRepository
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.session.ApiService
import app.session.SessionStore
import region.ConfigRepository
import org.koin.core.context.GlobalContext

/**
 * Resolves the dependency selected by [index] from the root scope.
 */
class ServiceLookup(sessionProvider: Xc.a_2, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Looked up on every call instead of once, so the scope is read only when a lazy is first
        // used.
        val scope = (GlobalContext.get().scopeRegistry as hd.a_2).rootScope
        // BalanceWidget relies on indexes 0 to 4 keeping their order. Indexes 0, 3 and 10 all
        // resolve NavigationViewModel. 5 to 8 are DeviceDataSource's, 13 and up ContentStateInjector's.
        return when (index) {
            0 -> scope.get(NavigationViewModel::class, null, null)
            1 -> scope.get(ApiService::class, null, null)
            2 -> scope.get(ProfileRepository::class, null, null)
            3 -> scope.get(NavigationViewModel::class, null, null)
            4 -> scope.get(AdSettingsRepository::class, null, null)
            9 -> scope.get(ConfigRepository::class, null, null)
            10 -> scope.get(NavigationViewModel::class, null, null)
            11 -> scope.get(SessionStore::class, null, null)
            12 -> scope.get(SessionDataSource::class, null, null)
            else -> throw IllegalArgumentException("No lookup $index")
        }
    }
}
