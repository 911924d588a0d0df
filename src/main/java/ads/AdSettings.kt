package ads

import app.setting.remote.AdSettingModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide ad settings (a Koin single) as MainActivity watches them: the remote ad settings,
 * the defaults until the first settings answer is handed to [update].
 */
class AdSettings {
    private val state = MutableStateFlow(AdSettingsState(AdSettingModel()))

    val settings: StateFlow<AdSettingsState> = state.asStateFlow()

    fun update(model: AdSettingModel) {
        state.value = AdSettingsState(model)
    }
}

/** One answer of the remote ad settings. */
class AdSettingsState(val model: AdSettingModel) {
    /** Ads are on while any place may show an AdMob or a house ad. */
    val areAdsEnabled: Boolean
        get() = with(model) {
            homeInterstitialAdmob || homeInterstitialCustom || dialogAd ||
                displayProfileBannerAdmob || displayProfileBannerCustom ||
                activityBannerAdmob || activityBannerCustom ||
                nearbyBannerAdmob || nearbyBannerCustom ||
                menuBannerAdmob || menuBannerCustom ||
                rewardedAdmob || rewardedCustom
        }
}
