/*
 * Resolves one dependency from the root scope of the dependency container, choosing the requested
 * class by index each time the object is invoked. The lookup happens at call time, not at
 * construction, so the instance returned depends on what the registry holds at that moment.
 * Several indices resolve the same class, so distinct indices do not imply distinct results.
 */
package app.realtime

import app.ads.settings.LanguageManager
import app.ads.settings.AdSettingsRepository
import app.ads.settings.DisplayMeasurement
import app.holders.SlotGroup
import holder.KoinHolder
import auth.contract.SessionProvider
import ads.AdHelper
import ads.AdApiCallbackSender

class ServiceResolver(
    sessionProvider: SessionProvider,
    @JvmField val index: Int
) : () -> Any? {
    /**
     * Each branch casts the scope registry to hd.a_2, so a registry of any other type fails with
     * ClassCastException before the lookup; the result is typed Any?, so callers must cast it to
     * the class their index names.
     */
    override fun invoke(): Any? = when (index) {
        // Indices 0 and 22 both ask for DeviceInfoUpdater, and 1 and 12 likewise share
        // LanguageManager.
        0 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(app.account.DeviceInfoUpdater::class, null, null)
        1 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(LanguageManager::class, null, null)
        // Indices 2, 3, 5, 23 and 24, and every index outside 0 to 28, all resolve
        // region.ApiService.
        2 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            region.ApiService::class,
            null,
            null
        )
        3 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            region.ApiService::class,
            null,
            null
        )
        4 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(sd.a_2::class, null, null)
        5 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            region.ApiService::class,
            null,
            null
        )
        // Indices 6 through 9 all resolve the same NavigationViewModel class.
        6 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(app.actions3.NavigationViewModel::class, null, null)
        7 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(app.actions3.NavigationViewModel::class, null, null)
        8 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(app.actions3.NavigationViewModel::class, null, null)
        9 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(app.actions3.NavigationViewModel::class, null, null)
        10 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(AdSettingsRepository::class, null, null)
        11 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(AdHelper::class, null, null)
        12 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(LanguageManager::class, null, null)
        // Indices 13 and 19 both resolve SystemIntents, just as 17 and 21 both resolve
        // DisplayMeasurement.
        13 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            app.actions.SystemIntents::class,
            null,
            null
        )
        14 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            app.notification.PayloadQueue::class,
            null,
            null
        )
        15 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            ff.a_2::class,
            null,
            null
        )
        // Each lookup passes the class plus two null arguments; what get returns or throws for an
        // unregistered class depends on the container.
        16 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(AdApiCallbackSender::class, null, null)
        17 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(DisplayMeasurement::class, null, null)
        18 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(SlotGroup::class, null, null)
        19 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            app.actions.SystemIntents::class,
            null,
            null
        )
        20 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            app.download.SessionDataSource::class,
            null,
            null
        )
        21 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(DisplayMeasurement::class, null, null)
        22 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            app.account.DeviceInfoUpdater::class,
            null,
            null
        )
        23 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(region.ApiService::class, null, null)
        24 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(region.ApiService::class, null, null)
        25 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            region.ConfigRepository::class,
            null,
            null
        )
        26 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(region.SessionStore::class, null, null)
        27 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(
            app.session2.MainEvents::class,
            null,
            null
        )
        // 28 is the highest explicit index; any other value, including negatives, falls through to
        // the ApiService lookup below.
        28 -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(ja.c_2::class, null, null)
        else -> (KoinHolder.diContext().scopeRegistry as hd.a_2).rootScope.get(region.ApiService::class, null, null)
    }
}
