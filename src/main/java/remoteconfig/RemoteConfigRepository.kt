package remoteconfig

import adconfig.AdConfig
import app.setting.remote.RemoteAppSettingModel
import kotlinx.coroutines.flow.StateFlow

/** The remote settings as the ad code reads them at one moment. */
class RemoteConfig(val ads: AdConfig)

/**
 * Hands out the remote settings the app last received ([settings] holds the latest settings
 * answer as stored, the defaults until one arrives).
 */
class RemoteConfigRepository(private val settings: StateFlow<RemoteAppSettingModel>) {
    /** Built from the value held now, so each call sees the latest settings. */
    fun current(): RemoteConfig = RemoteConfig(AdConfig(settings.value.adSettings))
}
