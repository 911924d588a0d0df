/*
 * Holds one immutable record; profileImageUrl is computed once, at construction, from
 * ProfilePhotoPrefix's url and profileImage.
 */
package app.serialization

import app.route.ProfilePhotoPrefix
import app.util.buildUrl

data class InstantMessageModel(
    val id: String,
    val userId: String,
    val username: String,
    val verified: Boolean,
    val profileImage: String,
    val createdAtMillis: Long
) {
    val profileImageUrl: String = buildUrl(ProfilePhotoPrefix.INSTANCE.url, profileImage)
}
