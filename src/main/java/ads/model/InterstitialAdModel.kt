package ads.model

import app.route.AdImageEndpointPrefix

data class InterstitialAdModel(
    val token: String,
    val title: String,
    val link: String?,
    val files: List<String>,
) {
    /**
     * Excluded from equals and hashCode; copy recomputes it from files.
     */
    val fileUrls: List<String> = files.map { name ->
        AdImageEndpointPrefix.prefix + name
    }

    /** The image URLs, as the house-ad views of ads.AdBannerView page through them. */
    val images: ArrayList<String> get() = ArrayList(fileUrls)
}
