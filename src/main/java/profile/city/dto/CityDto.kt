package profile.city.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A city as the backend sends it: its id, the id of its province and its name. */
@Serializable
data class CityDto(
    @SerialName("_id")
    val id: String,
    val province: String? = null,
    val name: String? = null,
)
