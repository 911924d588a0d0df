package app.chat

import ads.model.BannerAdModel
import ads.model.DialogAdModel
import ads.model.InterstitialAdModel
import ads.model.NewsAdModel
import ads.model.RewardedAdModel
import remote.AdType
import remote.RemoteDataSource

/**
 * Turns the backend's house ads into UI models. Each fetch suspends on the remote source and returns
 * null when no ad of its type is booked; of several, the first listed is shown.
 */
class AdLoader(val source: RemoteDataSource) {

	suspend fun fetchBanner(): BannerAdModel? {
		val response = source.fetchAdsByType(AdType.Banner)
		return response.data?.firstOrNull()?.let { wrapper ->
			BannerAdModel(wrapper.token, wrapper.title, wrapper.link, wrapper.files)
		}
	}

	/**
	 * The ad shown as the interstitial: it carries a description and an icon rather than a page of
	 * images; without an icon of its own the first image stands for it.
	 */
	suspend fun fetchDialogAd(): DialogAdModel? {
		val response = source.fetchAdsByType(AdType.Interstitial)

		// A missing description falls back to an empty string.
		return response.data?.firstOrNull()?.let { wrapper ->
			DialogAdModel(
				token = wrapper.token,
				title = wrapper.title,
				description = wrapper.description.orEmpty(),
				link = wrapper.link,
				icon = wrapper.icon ?: wrapper.files.firstOrNull().orEmpty()
			)
		}
	}

	/**
	 * The ad shown as the popup.
	 */
	suspend fun fetchInterstitialAd(): InterstitialAdModel? {
		val response = source.fetchAdsByType(AdType.Popup)

		return response.data?.firstOrNull()?.let { wrapper ->
			InterstitialAdModel(wrapper.token, wrapper.title, wrapper.link, wrapper.files)
		}
	}

	/**
	 * The ad shown as the dialog.
	 */
	suspend fun fetchSplashAd(): NewsAdModel? {
		val response = source.fetchAdsByType(AdType.Dialog)

		return response.data?.firstOrNull()?.let { wrapper ->
			NewsAdModel(wrapper.token, wrapper.title, wrapper.link, wrapper.files)
		}
	}

	/**
	 * The ad shown as the timed popup.
	 */
	suspend fun fetchNativeAd(): RewardedAdModel? {
		val response = source.fetchAdsByType(AdType.TimedPopup)

		return response.data?.firstOrNull()?.let { wrapper ->
			RewardedAdModel(wrapper.token, wrapper.title, wrapper.link, wrapper.files)
		}
	}

}
