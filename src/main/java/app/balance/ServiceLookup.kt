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

/**
 * Resolves the dependency selected by [index] from the root scope.
 */
class ServiceLookup(sessionProvider: Xc.a_2, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Looked up on every call instead of once, so the scope is read only when a lazy is first
        // used.
        val scope = (V9.P_2.K().e as hd.a_2).d
        // BalanceWidget relies on indexes 0 to 4 keeping their order. Indexes 0, 3 and 10 all
        // resolve NavigationViewModel, and 12 and 17 both resolve SessionDataSource. Any negative
        // index or any index above 18 falls through to AppScope.
        return when (index) {
            0 -> scope.b(null, null, NavigationViewModel::class)
            1 -> scope.b(null, null, ApiService::class)
            2 -> scope.b(null, null, ProfileRepository::class)
            3 -> scope.b(null, null, NavigationViewModel::class)
            4 -> scope.b(null, null, AdSettingsRepository::class)
            5 -> scope.b(null, null, BalanceWidget::class)
            6 -> scope.b(null, null, ChatFeatureState::class)
            7 -> scope.b(null, null, ContentState::class)
            8 -> scope.b(null, null, ReflectionFactory::class)
            9 -> scope.b(null, null, ConfigRepository::class)
            10 -> scope.b(null, null, NavigationViewModel::class)
            11 -> scope.b(null, null, SessionStore::class)
            12 -> scope.b(null, null, SessionDataSource::class)
            13 -> scope.b(null, null, ScreenWiring::class)
            14 -> scope.b(null, null, FeatureService::class)
            15 -> scope.b(null, null, StorageHolder::class)
            16 -> scope.b(null, null, SnackbarState::class)
            17 -> scope.b(null, null, SessionDataSource::class)
            18 -> scope.b(null, null, AdBannerView::class)
            else -> scope.b(null, null, AppScope::class)
        }
    }
}
