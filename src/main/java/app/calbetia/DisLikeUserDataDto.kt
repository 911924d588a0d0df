/*
 * Five required strings; id is read from the _id key, and the rest from keys named like their
 * properties.
 */
package app.calbetia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisLikeUserDataDto(
    @SerialName(value = "_id")
    val id: String,
    val createdAt: String,
    val disliked: String,
    val updatedAt: String,
    val user: String
)
