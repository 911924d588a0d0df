package app.realtime

import app.ads.settings.LanguageManager
import app.ads.settings.AdSettingsRepository
import app.ads.settings.DisplayMeasurement
import app.holders.SlotGroup
import app.ui.screen.ChatScreens as KoinHolder
import auth.contract.SessionProvider
import ads.AdHelper
import ads.AdApiCallbackSender

/**
 * Each index names one dependency, fetched from the shared DI context on every invoke, with
 * nothing cached here. sessionProvider is neither stored nor used. The cast to hd.a_2 throws
 * ClassCastException if the context holds anything else.
 */
class ServiceResolver(
    sessionProvider: SessionProvider,
    @JvmField val index: Int
) : () -> Any? {
    /**
     * Several indices resolve the same type: ApiService for 2, 3, 5, 23 and 24,
     * NavigationViewModel for 6 to 9, and duplicates for 1/12, 13/19, 17/21 and 0/22. Renumbering
     * must keep every caller's index pointing at the type it expects.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, app.account.DeviceInfoUpdater::class)
        1 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, LanguageManager::class)
        2 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            region.ApiService::class
        )
        3 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            region.ApiService::class
        )
        4 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, sd.a_2::class)
        5 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            region.ApiService::class
        )
        6 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, app.actions3.NavigationViewModel::class)
        7 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, app.actions3.NavigationViewModel::class)
        8 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, app.actions3.NavigationViewModel::class)
        9 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, app.actions3.NavigationViewModel::class)
        10 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, AdSettingsRepository::class)
        11 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, AdHelper::class)
        12 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, LanguageManager::class)
        13 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            app.actions.SystemIntents::class
        )
        14 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            app.notification.PayloadQueue::class
        )
        15 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            ff.a_2::class
        )
        16 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, AdApiCallbackSender::class)
        17 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, DisplayMeasurement::class)
        18 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, SlotGroup::class)
        19 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            app.actions.SystemIntents::class
        )
        20 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            app.download.SessionDataSource::class
        )
        21 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, DisplayMeasurement::class)
        22 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            app.account.DeviceInfoUpdater::class
        )
        23 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, region.ApiService::class)
        24 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, region.ApiService::class)
        25 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            region.ConfigRepository::class
        )
        26 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, region.SessionStore::class)
        27 -> (KoinHolder.diContext().e as hd.a_2).d.b(
            null,
            null,
            app.session2.MainEvents::class
        )
        28 -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, ja.c_2::class)
        else -> (KoinHolder.diContext().e as hd.a_2).d.b(null, null, region.ApiService::class)
    }
}
