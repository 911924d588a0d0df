package ads.model

import app.route.AdImageEndpointPrefix

data class NewsAdModel(
    val token: String,
    val title: String,
    val link: String?,
    val files: List<String>,
) {
    /**
     * One URL per file name, in the same order; empty files yields none.
     */
    val fileUrls: List<String> = files.map { name ->
        AdImageEndpointPrefix.prefix + name
    }

    /** The image URLs, as the house-ad views of ads.AdBannerView page through them. */
    val images: ArrayList<String> get() = ArrayList(fileUrls)
}
