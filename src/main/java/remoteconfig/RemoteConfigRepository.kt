package remoteconfig

import adconfig.AdConfig
import app.setting.remote.AdSettingModel
import kotlinx.coroutines.flow.StateFlow

/** The remote settings as the ad code reads them at one moment. */
class RemoteConfig(val ads: AdConfig)

/**
 * Hands out the remote settings the app last received ([adSettings] holds the ad settings of the
 * latest settings answer, the defaults until one arrives).
 */
class RemoteConfigRepository(private val adSettings: StateFlow<AdSettingModel>) {
    /** Built from the value held now, so each call sees the latest settings. */
    fun current(): RemoteConfig = RemoteConfig(AdConfig(adSettings.value))
}
