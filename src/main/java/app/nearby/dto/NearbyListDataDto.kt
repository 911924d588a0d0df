/*
 * Holds one entry of a nearby list: id, publicData and distance must be supplied, and the other
 * fields fall back to false or null.
 */
package app.nearby.dto

import kotlinx.serialization.Serializable as Serializable2
import profile.PublicProfileLiteDto

@Serializable2
data class NearbyListDataDto(
    val id: String,
    val publicData: PublicProfileLiteDto,
    val likedByYou: Boolean = false,
    val likedYou: Boolean = false,
    val disLiked: Boolean = false,
    val isMatched: Boolean = false,
    val isBlocked: Boolean = false,
    val gender: Int? = null,
    val distance: Int
) {
    companion object Companion
}
