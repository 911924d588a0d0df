/*
 * Holds one reaction record; imageUrl is computed once, at construction, by passing
 * ReactionFilePrefix's url and url to buildUrl.
 */
package app.serialization

import app.route.ReactionFilePrefix
import app.util.buildUrl

data class ReactionModel(
    val id: String,
    val userId: String?,
    val url: String,
    val isDefault: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val createdAtMillis: Long
) {
    val imageUrl: String = buildUrl(ReactionFilePrefix.INSTANCE.url, url)
}
