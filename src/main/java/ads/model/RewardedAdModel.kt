package ads.model

import app.route.AdImageEndpointPrefix

data class RewardedAdModel(
    val token: String,
    val title: String,
    val link: String?,
    val files: List<String>,
) {
    /**
     * The prefix is read when the model is built, not on each access.
     */
    val fileUrls: List<String> = files.map { name ->
        AdImageEndpointPrefix.prefix + name
    }

    /** The image URLs, as the house-ad views of ads.AdBannerView page through them. */
    val images: ArrayList<String> get() = ArrayList(fileUrls)
}
