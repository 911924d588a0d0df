package app.balance

import ads.AdBannerView
import app.actions.SnackbarState
import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsRepository
import app.download.SessionDataSource
import app.feature.FeatureService
import app.profile.ProfileRepository
import app.scope.AppScope
import app.session.ApiService
import app.session.SessionStore
import app.upload.coroutines.ScreenWiring
import region.ConfigRepository
import storage.holder.StorageHolder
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
        // resolve NavigationViewModel, and 12 and 17 both resolve SessionDataSource. Any negative
        // index or any index above 18 falls through to AppScope.
        return when (index) {
            0 -> scope.get(NavigationViewModel::class, null, null)
            1 -> scope.get(ApiService::class, null, null)
            2 -> scope.get(ProfileRepository::class, null, null)
            3 -> scope.get(NavigationViewModel::class, null, null)
            4 -> scope.get(AdSettingsRepository::class, null, null)
            5 -> scope.get(BalanceWidget::class, null, null)
            6 -> scope.get(ChatFeatureState::class, null, null)
            7 -> scope.get(ContentState::class, null, null)
            8 -> scope.get(ReflectionFactory::class, null, null)
            9 -> scope.get(ConfigRepository::class, null, null)
            10 -> scope.get(NavigationViewModel::class, null, null)
            11 -> scope.get(SessionStore::class, null, null)
            12 -> scope.get(SessionDataSource::class, null, null)
            13 -> scope.get(ScreenWiring::class, null, null)
            14 -> scope.get(FeatureService::class, null, null)
            15 -> scope.get(StorageHolder::class, null, null)
            16 -> scope.get(SnackbarState::class, null, null)
            17 -> scope.get(SessionDataSource::class, null, null)
            18 -> scope.get(AdBannerView::class, null, null)
            else -> scope.get(AppScope::class, null, null)
        }
    }
}
