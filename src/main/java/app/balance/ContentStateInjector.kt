package app.balance

import ads.AdBannerView
import app.actions.SnackbarState
import app.download.SessionDataSource
import app.feature.FeatureService
import app.scope.AppScope
import app.upload.coroutines.ScreenWiring
import storage.holder.StorageHolder
import org.koin.core.context.GlobalContext

// ServiceLookup's branches 13 and up (the else), the lookups ContentState makes under this name: held (moved unchanged).
class ContentStateInjector(sessionProvider: Xc.a_2, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val scope = (GlobalContext.get().scopeRegistry as hd.a_2).rootScope
        return when (index) {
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
