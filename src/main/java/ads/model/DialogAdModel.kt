/*
 * Holds one dialog ad; iconUrl is built once, at construction, by prefixing icon with the ad image
 * endpoint.
 */
package ads.model

import app.route.AdImageEndpointPrefix

/**
 * Model for dialog ads.
 */
data class DialogAdModel(
    val token: String,
    val title: String,
    val description: String,
    val link: String?,
    val icon: String,
) {
    val iconUrl: String = AdImageEndpointPrefix.prefix + icon
}
