/*
 * Holds one title string with its lang and an id read from the _id key.
 */
package app.calbetia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalbeTiaTitleDto(
    @SerialName(value = "_id")
    val id: String,
    val lang: String,
    val title: String
)
