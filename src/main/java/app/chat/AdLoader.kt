package app.chat

import ads.model.DialogAdModel
import ads.model.InterstitialAdModel
import ads.model.NewsAdModel
import ads.model.RewardedAdModel
import app.ui.common.toDataCopy
import app.ui.util.toParsedModel
import remote.AdType
import remote.RemoteDataSource

/**
 * Turns remote ad responses into UI models. Each fetch suspends on the remote source and returns
 * null when the response carries no data.
 */
class AdLoader(val source: RemoteDataSource) {

	suspend fun loadAdByName(name: String): List<DataItem> {
		val response = source.fetchWatchedItems(name)
		return toDataCopy(response)
	}

	suspend fun fetchBanner(): ParsedAdBundle? {
		val response = source.fetchAdsByType(AdType.Banner)
		return response.toParsedModel()
	}

	suspend fun fetchLargeBanner(): ParsedAdBundle? {
		val response = source.fetchAdsByType(AdType.LargeBanner)
		return response.toParsedModel()
	}

	suspend fun fetchDialogAd(): DialogAdModel? {
		val response = source.fetchAdsByType(AdType.Dialog)

		// A missing content block still yields a model: text fields fall back to empty strings and
		// image URLs stay null.
		return response.data?.let { wrapper ->
			DialogAdModel(
				adName = wrapper.id.orEmpty(),
				adUid = wrapper.content?.title.orEmpty(),
				body = wrapper.content?.body.orEmpty(),
				imageUrls = wrapper.content?.imageUrl,
				buttonTitle = wrapper.content?.buttonText.orEmpty()
			)
		}
	}

	suspend fun fetchInterstitialAd(): InterstitialAdModel? {
		val response = source.fetchAdsByType(AdType.Interstitial)

		// Buttons default to an empty list when content or its buttons are absent.
		return response.data?.let { wrapper ->
			InterstitialAdModel(
				adUid = wrapper.id.orEmpty(),
				title = wrapper.content?.title.orEmpty(),
				images = wrapper.content?.imageUrl,
				actionButtons = wrapper.content?.buttons.orEmpty()
			)
		}
	}

	/**
	 * Reads the news endpoint instead of fetchAdsByType.
	 */
	suspend fun fetchSplashAd(): NewsAdModel? {
		val response = source.fetchNews()

		return response.data?.let { wrapper ->
			NewsAdModel(
				adUid = wrapper.id.orEmpty(),
				title = wrapper.content?.title.orEmpty(),
				images = wrapper.content?.imageUrl,
				actionButtons = wrapper.content?.buttons.orEmpty()
			)
		}
	}

	/**
	 * Reads the ad config endpoint instead of fetchAdsByType.
	 */
	suspend fun fetchNativeAd(): RewardedAdModel? {
		val response = source.fetchAdConfig()

		return response.data?.let { wrapper ->
			RewardedAdModel(
				adUid = wrapper.id.orEmpty(),
				title = wrapper.content?.title.orEmpty(),
				images = wrapper.content?.imageUrl,
				actionButtons = wrapper.content?.buttons.orEmpty()
			)
		}
	}

}
