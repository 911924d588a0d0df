package app.settings2

import app.analytics.AnalyticsTracker
import app.cache.CacheManager
import app.core.ApiService
import app.data.profile.ProfileRemoteSource
import app.notification.NotificationManager2
import app.theme.ThemeManager
import org.koin.core.scope.Scope
import app.coroutine2.PermissionManager
import app.feature.KeySyncer
import app.settings.SettingsController

// DefinitionFactory's branches 23, 25 and 28, the eight-part SettingsController, KeySyncer and
// PermissionManager: held (moved unchanged).
class SettingsDefinitions(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            23 -> {
                val scope = p1 as Scope
                val profileRemote = scope.get<ProfileRemoteSource>()
                val themeManager = scope.get<ThemeManager>()
                val cacheManager = scope.get<CacheManager>()
                val keySyncer = scope.get<KeySyncer>()
                val notificationManager = scope.get<NotificationManager2>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                val permissionManager = scope.get<PermissionManager>()
                val api = scope.get<ApiService>()
                return SettingsController(
                        profileRemote, 
                        themeManager, 
                        cacheManager, 
                        keySyncer, 
                        notificationManager, 
                        analyticsTracker, 
                        permissionManager, 
                        api, 
                    )
            }
            25 -> {
                return KeySyncer()
            }
            28 -> {
                return PermissionManager()
            }
            else -> throw IllegalArgumentException("No definition $kind")
        }
    }
}
