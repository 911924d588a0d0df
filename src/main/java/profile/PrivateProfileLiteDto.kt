/*
 * Holds one profile entry for serialized data: an id stored under the key "_id", optional numbers
 * and flags with null or false defaults, and a required nested publicData value.
 */
package profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PrivateProfileLiteDtoSerializer::class)
data class PrivateProfileLiteDto(
    @SerialName("_id")
    val id: String,

    val gender: Int? = null,

    val refCode: String? = null,

    val deleted: Boolean = false,

    val isBlocked : Boolean = false,

    val likedByYou: Boolean = false,

    val likedYou: Boolean = false,

    val disLiked : Boolean = false,

    val isMatched : Boolean = false,

    val distance: Int? = null,
    val publicData: PublicProfileLiteDto
)
