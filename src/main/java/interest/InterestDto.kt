/*
 * Holds one interest entry: an id, a name and a status flag that defaults to true when omitted.
 */
package interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = InterestDtoSerializer::class)
data class InterestDto(
    @SerialName("_id")
    val id: String,
    @SerialName("status")
    val status: Boolean = true,
    @SerialName("name")
    val name: String,
)
