package ads.model

import app.route.AdImageEndpointPrefix

/**
 * Model for banner ads.
 */
data class BannerAdModel(
    val token: String,
    val title: String,
    val link: String?,
    val files: List<String>,
) {
    /**
     * Built once at construction, keeping the order of files; empty files gives an empty list.
     */
    val fileUrls: List<String> = files.map { name ->
        AdImageEndpointPrefix.prefix + name
    }

    /** The image URLs, as the house-ad views of ads.AdBannerView page through them. */
    val images: ArrayList<String> get() = ArrayList(fileUrls)
}
